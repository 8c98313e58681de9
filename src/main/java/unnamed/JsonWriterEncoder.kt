/*
 * Writes values as JSON text through a JsonWriter, with the shared modeEncoders array holding one
 * reusable encoder per WriteMode ordinal. c opens a structure with the mode's opening char and
 * returns the encoder for that mode, i0 writes separators and keys before each element, and b
 * closes with the mode's closing char. While expectingKey is set, primitive writers emit escaped
 * strings instead of bare values.
 */
package unnamed

public class JsonWriterEncoder(
    @JvmField val composer: JsonWriter,
    val json: JsonSettings,
    val mode: WriteMode,
    val modeEncoders: Array<JsonEncoder?>?
) : CoroutineUtils(), JsonEncoder {

    val serializersModule = json.b
    val configuration = json.a

    var expectingKey = false
    var pendingTag: String? = null

    init {
        val i = mode.ordinal
        // Caches this encoder in its mode's slot. With a null array nothing is cached, as for the
        // unsigned encoder made in i.
        if (modeEncoders != null && (modeEncoders[i] == null || modeEncoders[i] != this)) {
            modeEncoders[i] = this
        }
    }

    override fun a(): SerializersModule = serializersModule

    override fun d(): JsonSettings = json

    override fun D(element: JsonElement) {
        v(JsonElementSerializer, element)
    }

    override fun E(value: String) {
        composer.writeEscapedString(value)
    }

    override fun C(value: Int) {
        if (expectingKey) E(value.toString()) else composer.writeInt(value)
    }

    override fun h(value: Byte) {
        if (expectingKey) E(value.toString()) else composer.writeByte(value)
    }

    /**
     * Matching descriptors get a new encoder over an UnsignedJsonWriter, which reuses the composer
     * if it already is one and carries expectingKey over. Other descriptors keep this encoder.
     */
    override fun i(descriptor: SerialDescriptor): Encoder =
        if (DescriptorChecks.a(descriptor)) {
            val composer = composer
            val unsignedComposer = if (composer is UnsignedJsonWriter) {
                composer
            } else {
                UnsignedJsonWriter(composer.writer, expectingKey)
            }
            JsonWriterEncoder(unsignedComposer, json, mode, null)
        } else {
            this
        }

    override fun i0(descriptor: SerialDescriptor, index: Int) {
        val c = composer
        when (mode.ordinal) {
            // map entries alternate between key and value by index parity
            2 -> if (!c.first) {
                // After the first entry, even indices start a key with ',' and odd indices write
                // ':' before the value. For example, index 2 writes ',' and then a key.
                if (index % 2 == 0) {
                    c.writeChar(',')
                    c.clearFirst()
                    expectingKey = true
                } else {
                    c.writeChar(':')
                    c.beginObject()
                    expectingKey = false
                }
            } else {
                expectingKey = true
                c.clearFirst()
            }

            1 -> {
                if (!c.first) c.writeChar(',')
                c.clearFirst()
            }

            // Index 0 is written as a key and index 1 as its value after a ','. Other indices
            // write nothing.
            3 -> {
                if (index == 0) expectingKey = true
                if (index == 1) {
                    c.writeChar(',')
                    c.beginObject()
                    expectingKey = false
                }
            }

            else -> {
                // Object fields write a comma unless this is the first field, then the element
                // name from descriptor.e as an escaped key, then ':'.
                if (!c.first) c.writeChar(',')
                c.clearFirst()
                E(descriptor.e(index))
                c.writeChar(':')
                c.beginObject()
            }
        }
    }

    override fun x(value: Boolean) {
        if (expectingKey) E(value.toString()) else composer.writeString(value.toString())
    }

    override fun <T : Any> p(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<T>,
        value: T?
    ) {
        // Null values are dropped unless configuration.f is set.
        if (value != null || configuration.f) {
            super.p(descriptor, index, serializer, value)
        }
    }

    override fun u() {
        composer.writeString("null")
    }

    override fun <T> v(serializer: KSerializer<T>, value: T) {
        // Other polymorphic values get their concrete serializer from InternalUtils.n and leave
        // the discriminator in pendingTag, so c writes it as the first field of the object it
        // opens.
        if (serializer !is PolymorphicSerializer<*> || json.a.i) {
            serializer.serialize(this, value)
        } else {
            @Suppress("UNCHECKED_CAST")
            val casted = serializer as PolymorphicSerializer<Any>
            val discriminator = TaskAwaitKt.e(casted.descriptor, json)
            val actualSerializer =
                InternalUtils.n(casted, this, value as Any)
            TaskAwaitKt.d(actualSerializer.descriptor.kind)
            pendingTag = discriminator
            actualSerializer.serialize(this, value)
        }
    }

    override fun y(value: Float) {
        if (expectingKey) E(value.toString()) else composer.writeString(value.toString())
        // The check runs after writing, so a non-finite value with configuration.k off throws with
        // the output so far, including the value.
        if (!configuration.k && !value.isFinite())
            throw CoroutineUtils.I(value, composer.writer.toString())
    }

    override fun f(value: Double) {
        if (expectingKey) E(value.toString()) else composer.writeString(value.toString())
        if (!configuration.k && !value.isFinite())
            throw CoroutineUtils.I(value, composer.writer.toString())
    }

    override fun z(value: Char) {
        E(value.toString())
    }

    override fun n(enumDescriptor: SerialDescriptor, index: Int) {
        E(enumDescriptor.e(index))
    }

    override fun w(value: Short) {
        if (expectingKey) E(value.toString()) else composer.writeShort(value)
    }

    override fun q(value: Long) {
        if (expectingKey) E(value.toString()) else composer.writeLong(value)
    }

    override fun c(descriptor: SerialDescriptor): StructureEncoder {
        val newMode = CoroutineUtils.P0(descriptor, json)
        composer.writeChar(newMode.a)
        composer.resetFirst()
        // A pending discriminator becomes the object's first field, mapping the tag to
        // descriptor.h(). It is then cleared so nested objects do not repeat it.
        pendingTag?.let { tag ->
            composer.clearFirst()
            E(tag)
            composer.writeChar(':')
            composer.beginObject()
            E(descriptor.h())

            pendingTag = null
        }
        // The same mode keeps this encoder. Otherwise the encoder cached for newMode is used, or a
        // new one that init registers.
        if (mode == newMode) return this
        return modeEncoders?.get(newMode.ordinal)
            ?: JsonWriterEncoder(composer, json, newMode, modeEncoders)
    }

    override fun b(descriptor: SerialDescriptor) {
        composer.endObject()
        composer.clearFirst()
        composer.writeChar(mode.b)
    }

    override fun e(descriptor: SerialDescriptor): Boolean {
        return configuration.a
    }
}
