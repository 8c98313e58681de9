/*
 * Describes a class-shaped serializable structure. Its element names and optional flags are filled
 * by calling addElement once per element, in index order, and name lookups work only after that.
 * Element descriptors, type parameter descriptors and the hash code are computed on first use by
 * SerializerProvider objects, each built with this descriptor and a selector of 1, 2 or 0.
 * Equality compares the serial name, the type parameter descriptors and each element's serial name
 * and kind.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

open class PluginGeneratedSerialDescriptor(
    final override val serialName: String,
    val generatedSerializer: GeneratedSerializer<*>?,
    final override val elementsCount: Int
) : SerialDescriptor, SerialDescriptorExtra {

    /**
     * Each slot holds a placeholder name until addElement fills it.
     */
    val keyNames = Array(elementsCount) {
        "[UNINITIALIZED]"
    }

    val typeArguments = arrayOfNulls<List<Annotation>?>(elementsCount)
    val optional = BooleanArray(elementsCount)
    /**
     * Index of the last element added; -1 means none yet, so the first addElement call writes slot
     * 0.
     */
    var addedElements = -1
    /**
     * Stays empty until the last element is added.
     */
    var keysString: Map<String, Int> = emptyMap()
    /**
     * In PUBLICATION mode, racing threads may each run the initializer, but all of them see the
     * first value stored.
     */
    val childSerializers: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(this,1))
    val typeParameterDescriptors: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(this,2))
    val hashCodeLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(this,0))

    final override val annotations: List<Annotation> get() = emptyList()

    override val kind: SerialKind get() = kotlinx.serialization.descriptors.StructureKind.CLASS

    final override val elementNames: Set<String> get() {
        return keysString.keys
    }

    final override val isNullable: Boolean get() {
        return false
    }

    override val isInline: Boolean get() {
        return false
    }

    final override fun getElementName(index: Int): String {
        return keyNames[index]
    }

    final override fun getElementIndex(name: String): Int {
        // Unknown names give -3, and so does every name asked for before the map is built.
        return keysString[name] ?: -3
    }

    @Suppress("UNCHECKED_CAST")
    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return (childSerializers.value as Array<KSerializer<*>>)[index].descriptor
    }

    final override fun getElementAnnotations(index: Int): List<Annotation> {
        return typeArguments[index] ?: emptyList()
    }

    final override fun isElementOptional(index: Int): Boolean {
        return optional[index]
    }

    /**
     * Calling this more than elementsCount times runs past the arrays and throws
     * ArrayIndexOutOfBoundsException.
     */
    fun addElement(name: String, optional: Boolean) {
        addedElements++
        keyNames[addedElements] = name
        this.optional[addedElements] = optional
        typeArguments[addedElements] = null
        // The map is built once, when the last slot is filled; for example, with elementsCount 3
        // the third call of a, b, c builds {a=0, b=1, c=2}. A repeated name keeps its higher
        // index, because later puts overwrite earlier ones.
        if (addedElements == elementsCount - 1) {
            val hashMap = HashMap<String, Int>()
            for (i in keyNames.indices) {
                hashMap[keyNames[i]] = i
            }
            keysString = hashMap
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false
        other as SerialDescriptor
        if (serialName != other.serialName) return false
        if (!(typeParameterDescriptors.value as Array<SerialDescriptor>).contentEquals(other.typeParameterDescriptors.value as Array<SerialDescriptor>)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            // Elements match on their descriptor's serial name and kind only; element names and
            // optional flags are not compared.
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName ||
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
            ) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (hashCodeLazy.value as Number).toInt()
    }

    override fun toString(): String {
        // For example, serialName Point with elements x and y, both with descriptors named
        // kotlin.Int, gives "Point(x: kotlin.Int, y: kotlin.Int)".
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")") { i ->
            getElementName(i) + ": " + getElementDescriptor(i).serialName
        }
    }
}
