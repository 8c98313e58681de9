/*
 * Gathers static helpers for serialization descriptors, image header parsing and a compact hash
 * table, alongside two abstract registration hooks that subclasses implement. The image helpers
 * mark a stream or rewind a buffer so that several ImageHeaderParser instances can each read the
 * header from the same start; the first answer that is not unknown is returned. The hash table
 * stores its bucket heads in a byte, short or int array sized by newPowerOfTwoArray, and reads and
 * writes them through getTableEntry and setTableEntry. Each entry packs high hash bits together
 * with a next link in the low mask bits, which removeEntry edits to unlink an entry.
 */
package unnamed

import android.content.Context
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ByteBufferUtil
import com.google.common.base.Objects
import com.google.common.base.Preconditions
import com.google.common.primitives.Ints
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

abstract class SerializationUtils {
    abstract fun registerNamedComponent(
        context: Context,
        key: String,
        registry: ComponentRegistryBuilder,
        dispatcher: ActionDispatcher,
        fileSystem: FileName,
    )

    abstract fun registerComponent(
        context: Context,
        registry: ComponentRegistryBuilder,
        dispatcher: ActionDispatcher,
        fileSystem: FileName,
    )

    companion object {

        val sharedCallback = SharedCallback(25)

        // Shared empty array returned for null or empty lists, so no new array is allocated each
        // time.
        val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

        fun elementNameSet(descriptor: SerialDescriptor): Set<String> {
            // Descriptors that implement SerialDescriptorExtra supply their own name set; all
            // others are walked index by index.
            if (descriptor is SerialDescriptorExtra) return descriptor.elementNames()
            val set = HashSet<String>(descriptor.elementsCount)
            for (i in 0 until descriptor.elementsCount) {
                set.add(descriptor.getElementName(i))
            }
            return set
        }
        // Null and empty lists both map to EMPTY_DESCRIPTORS; any other list is copied into a new
        // array.
        fun toDescriptorArray(descriptors: List<SerialDescriptor>?): Array<SerialDescriptor> = descriptors?.takeIf { it.isNotEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS


        // A set component giving the library version (Firebase's LibraryVersionComponent.create).
        fun createComponent(
            mail: String,
            userId: String,
        ): Component<*> {
            return LibraryVersionComponent.create(mail, userId)
        }

        fun newPowerOfTwoArray(length: Int): Any? {
            // Requires a power of two from 2 to 2^30; highestOneBit(n) equals n only when a single
            // bit is set, so 12 gives 8 and fails.
            require(length >= 2 && length <= 1 shl 30 && Integer.highestOneBit(length) === length) { "must be power of 2 between 2^1 and 2^30: " + length }
            // Uses the narrowest element type for the length: up to 256 gives bytes, up to 65536
            // gives shorts, and anything larger gives ints, so 1024 gives a ShortArray.
            return if (length <= 1 shl 8) ByteArray(length) else if (length <= 1 shl 16) ShortArray(
                length
            ) else IntArray(length)
        }

        // The same, with the version read from the Context (LibraryVersionComponent.fromContext).
        fun createContextComponent(
            audit: String,
            entryPoints: LibraryVersionComponent.VersionExtractor<Context>
        ): Component<*> {
            return LibraryVersionComponent.fromContext(audit, entryPoints)
        }

        @Throws(IOException::class)
        fun registerRotation(
            task: ArrayPool,
            entry: InputStream?,
            library: List<ImageHeaderParser>
        ): Int {
            // A null stream gives -1 without consulting any parser.
            return entry?.let {
                // A stream without mark support is wrapped in a RecyclableBufferedInputStream
                // backed by the pool, so that reset can return to the mark.
                val input = if (it.markSupported()) {
                    it
                } else {
                    RecyclableBufferedInputStream(
                        it,
                        task
                    )
                }
                // The read limit of 5 * 1024 * 1024 bytes bounds how far a parser may read while
                // reset can still return to the mark.
                input.mark(5242880)
                hasParsers(library, StreamReader { parser ->
                    // Each parser reads from the mark, which is reset after it.
                    try {
                        parser.getOrientation(input, task)
                    } finally {
                        input.reset()
                    }
                })
            } ?: -1
        }

        @Throws(IOException::class)
        fun hasParsers(
            reader: List<ImageHeaderParser>,
            dataValue: StreamReader,
        ): Int {
            // Parsers are tried in list order and the first result other than -1 wins; an empty
            // list gives -1.
            val curObj = reader.size
            for (index in 0 until curObj) {
                val result = dataValue.read(
                    reader[index]
                )
                if (result != -1) {
                    return result
                }
            }
            return -1
        }

        @Throws(IOException::class)
        fun getImageType(
            arrayPool: ArrayPool,
            stream: InputStream?,
            parsers: List<ImageHeaderParser>
        ): ImageHeaderParser.ImageType {
            // Stays null for a null stream or an empty parser list, and the final line turns that
            // into UNKNOWN.
            var imageType: ImageHeaderParser.ImageType?= null

            if (stream != null) {
                val input = if (stream.markSupported()) {
                    stream
                } else {
                    RecyclableBufferedInputStream(stream, arrayPool)
                }

                // Same mark limit as registerRotation, so that every parser starts from the
                // stream's current position.
                input.mark(5242880)

                for (parser in parsers) {
                    try {
                        imageType = parser.getType(input)
                    } finally {
                        input.reset()
                    }

                    // Stops at the first known type; if every parser answers UNKNOWN, the loop
                    // runs to the end and UNKNOWN is returned.
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        break
                    }
                }
            }
            return imageType?: ImageHeaderParser.ImageType.UNKNOWN
        }

        @Throws(IOException::class)
        fun getBufferImageType(
            data: List<ImageHeaderParser>,
            buffer1: ByteBuffer?
        ): ImageHeaderParser.ImageType? {
            // A null buffer is reported as UNKNOWN without consulting any parser.
            if (buffer1 == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            val curObj = data.size
            for (index in 0 until curObj) {
                val bufData = data[index]
                val bufType = try {
                    bufData.getType(buffer1)
                } finally {
                    // The rewind runs after every parser, including one that throws, before the
                    // next parser reads the buffer.
                    ByteBufferUtil.rewind(buffer1)
                }
                if (bufType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return bufType
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        fun hashLong(value: Long): Int {
            // Folds the high 32 bits into the low ones; for example, 0x1_0000_0002 gives 2 xor 1 =
            // 3.
            return (value xor value.ushr(32)).toInt()
        }

        /**
         * Returns the KClass behind this type's classifier.
         *
         * Throws for type parameters and for any other kind of classifier.
         */
        val KType.kClass: KClass<*>
            get() {
                return when (val classifier = this.classifier) {
                    is KClass<*> -> classifier
                    is KTypeParameter ->
                        throw IllegalStateException(
                            "Captured type paramerer $classifier from generic non-reified function. " +
                                    "Such functionality cannot be supported as $classifier is erased, either specify serializer explicitly or make " +
                                    "calling function inline with reified $classifier"
                        )
                    else ->
                        throw IllegalStateException(
                            "Only KClass supported as classifier, got $classifier"
                        )
                }
            }

        /** Replaces the bits of [target] selected by [mask] with those of [source]. */
        fun selectBits(target: Int, source: Int, mask: Int): Int {
            // Example: target 0b1100, source 0b1010, mask 0b0011 gives target xor source = 0b0110,
            // masked to 0b0010, xor target = 0b1110, so the low two bits come from source and the
            // rest stay from target.
            return target xor ((target xor source) and mask)
        }

        public fun maxOf(vararg values: Long): Long {
            if (values.isEmpty()) {
                // An empty argument list has no maximum, so it throws.
                throw IllegalArgumentException()
            }
            var max = values[0]
            // Example: values 3, 9, 4 leave max at 9.
            for (i in 1..values.size - 1) {
                val e = values[i]
                if (max < e) max = e
            }
            return max
        }

        public fun interleave(s1: String, s2: String): String {
            val lengthDiff = s1.length - s2.length
            // s1 must be as long as s2 or exactly one character longer; for example, "ace" and
            // "bd" give "abcde".
            if (lengthDiff !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val totalLength = s1.length + s2.length
            val resultBuilder = StringBuilder(totalLength)
            for (i in s1.indices) {
                resultBuilder.append(s1[i])
                // When s1 is one character longer, its last character has no partner and is
                // appended alone.
                if (s2.length > i) {
                    resultBuilder.append(s2[i])
                }
            }
            return resultBuilder.toString()
        }

        fun toArrayList(iterator: Iterator<Any>): ArrayList<Any> {
            val arrayList = ArrayList<Any>()
            while (iterator.hasNext()) {
                arrayList.add(iterator.next())
            }
            return arrayList
        }

        fun newArrayList(arr: Array<Any>): ArrayList<Any> {
            Preconditions.checkArgument(arr.size >= 0, "arraySize cannot be negative but was: %s", arr.size)
            // Adds 5 plus a tenth of the size as headroom: 100 elements give 5 + 100 + 10 = 115.
            // Ints.saturatedCast clamps any sum above Int.MAX_VALUE.
            val capacity = 5 + arr!!.size + (arr.size / 10).toLong()
            val arrayList = ArrayList<Any>(Ints.saturatedCast(capacity))
            Collections.addAll(arrayList, *arr)
            return arrayList
        }

        /**
         * Removes the entry matching [key] (and [_type] when [otherNames] is given) from a hash table
         * whose buckets are chained through [entries]; returns the removed index or -1.
         */
        fun removeEntry(
            key: Any?,
            _type: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            _keyString: Array<Any?>,
            otherNames: Array<Any?>?
        ): Int {
            // The low bits of the smeared hash pick the bucket; the high bits, which are also
            // stored in each entry, are compared before the keys.
            val hash = smearedHash(key)
            val index = hash and mask
            // Bucket heads and next links hold an entry index plus one, so 0 means an empty bucket
            // or the end of a chain.
            var entry = table.getTableEntry(index)
            var entryIndex = entry - 1

            if (entry != 0) {
                val notMask = mask.inv()
                val hashPrefix = hash and notMask
                var previous = -1

                while (true) {
                    val entryValue = entries[entryIndex]
                    // An entry matches when its stored high hash bits, its key and, when
                    // otherNames is given, its second value all match.
                    if ((entryValue and notMask) == hashPrefix && Objects.equal(key, _keyString[entryIndex]) && (otherNames == null || Objects.equal(_type, otherNames[entryIndex]))
                    ) {
                        val next = entryValue and mask
                        // Removing the head rewrites the bucket slot. Otherwise selectBits
                        // replaces only the predecessor's low link bits with the removed entry's
                        // next link, keeping the predecessor's own hash bits.
                        if (previous == -1) table.setTableEntry(
                            index,
                            next
                        ) else entries[previous] = selectBits(
                            entries[previous],
                            next,
                            mask
                        )
                        // Only the links change; the entry's slots in entries, _keyString and
                        // otherNames keep their old contents.
                        return entryIndex
                    }
                    val next = entryValue and mask
                    if (next == 0) break
                    previous = entryIndex
                    entryIndex = next - 1
                }
            }
            return -1
        }

        fun lookupException(kClass: KClass<*>): Nothing {
            // Always throws, with the class's simple name in the message; the Nothing return type
            // lets callers use it as an expression.
            throw SerializationException("Serializer for class '${kClass.simpleName}' is not found.\n" + "Mark the class as @Serializable or provide the serializer explicitly.")
        }

        /** Guava's smeared hash of the key's hashCode (0 for null), which spreads the low bits. */
        fun smearedHash(key: Any?): Int =
            (0x1b873593 * Integer.rotateLeft(((key?.hashCode() ?: 0) * -0x3361d2af), 15))

        fun Any.getTableEntry(index: Int): Int {
            if (this is ByteArray) {
                // Byte and short slots are read unsigned, so stored values up to 255 or 65535 come
                // back non-negative.
                return this[index].toInt() and 0xff
            } else if (this is ShortArray) {
                return this[index].toInt() and 0xffff
            } else {
                // Any other object is cast to IntArray, which throws ClassCastException if it is
                // not one.
                return (this as IntArray)[index]
            }
        }

        fun Any.setTableEntry(index: Int, tableEntry: Int) {
            if (this is ByteArray) {
                // Narrowing keeps only the low 8 or 16 bits, so the value written must fit the
                // width that newPowerOfTwoArray chose from the table length.
                this[index] = tableEntry.toByte()
            } else if (this is ShortArray) {
                this[index] = tableEntry.toShort()
            } else {
                (this as IntArray)[index] = tableEntry
            }
        }
    }
}
