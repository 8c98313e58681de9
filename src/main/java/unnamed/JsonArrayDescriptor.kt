/*
 * Describes a JSON array for serialization by forwarding every SerialDescriptor member to a
 * ListDescriptor of JsonElement, except serialName, which reports a fixed name of its own.
 */
package unnamed

class JsonArrayDescriptor : SerialDescriptor {

    companion object {
        /**
         * One shared instance is exposed as a static field, so callers can reuse it instead of
         * building a new delegate each time.
         */
        @JvmField
        val instance = JsonArrayDescriptor()
        const val DESCRIPTOR_NAME = "kotlinx.serialization.json.JsonArray"
    }

    // Delega para ListDescriptor com o descritor de JsonElementSerializer
    val delegate: SerialDescriptor =
        ListDescriptor(JsonElement.serializer().descriptor, 1)

    override val isNullable: Boolean get() = delegate.isNullable

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override val elementsCount: Int get() = delegate.elementsCount

    override fun getElementName(index: Int): String = delegate.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        delegate.getElementDescriptor(index)

    override val annotations: List<Annotation> get() = delegate.annotations

    override val kind: SerialKind get() = delegate.kind

    /**
     * Because only the name differs, kind, elements and nullability all match a list of
     * JsonElement.
     */
    override val serialName: String get() = DESCRIPTOR_NAME

    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

    override val isInline: Boolean get() = delegate.isInline
}
