/*
 * Builds a tree of JSON elements from serializer calls. Values are stored under the current tag
 * through the subclass's putElement, and finished root values go to nodeConsumer.
 * encodeSerializableValue sends a root primitive through a fresh JsonTreeEncoder. When
 * canDeserializePolymorphic is off, it also swaps a polymorphic serializer for the concrete one
 * and keeps the discriminator key in currentTag. beginStructure then picks a child encoder by the
 * descriptor's kind and, if currentTag is set, first writes the type's serial name under that key.
 */
package unnamed

abstract class AbstractJsonTreeEncoder(
    override val json: JsonFormat,
    val nodeConsumer: Function1<JsonElement, Unit>
) : AbstractTaggedEncoder(), JsonEncoder {

    override val serializersModule: SerializersModule
        get() = json.serializersModule
    /**
     * Set only by encodeSerializableValue for a polymorphic value. The next beginStructure reads
     * it and resets it to null, so it affects just one structure.
     */
    var currentTag: String? = null
    val jsonConfiguration: JsonConfiguration = json.configuration

    abstract fun getCurrentElement(): JsonElement

    abstract fun putElement(key: String, element: JsonElement)

    override fun encodeJsonElement(element: JsonElement) {
        this.encodeSerializableValue(JsonElementSerializer, element)
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean =
        jsonConfiguration.encodeDefaults

    override fun encodeNull() {
        // With no tag on the stack, the null is the whole value, so it goes to nodeConsumer
        // instead of into a parent element.
        val tag = tags.lastOrNull() ?: return nodeConsumer(JsonNull)
        putElement(tag, JsonNull)
    }

    override fun encodeDouble(tag: String, value: Double) {
        // The value is stored before the check, so the error text from getCurrentElement already
        // contains it. For example, NaN with allowSpecialFloatingPointValues off is put under the
        // tag and then JsonEncodingError is thrown.
        this.putElement(tag, value.toJsonElement())
        if (!jsonConfiguration.allowSpecialFloatingPointValues && (value.isInfinite() || value.isNaN()))
            throw JsonEncodingError(Utils.unexpectedValue(value, tag, this.getCurrentElement().toString()), 1)
    }

    override fun encodeFloat(tag: String, value: Float) {
        this.putElement(tag, value.toJsonElement())
        if (!jsonConfiguration.allowSpecialFloatingPointValues && (value.isInfinite() || value.isNaN()))
            throw JsonEncodingError(Utils.unexpectedValue(value, tag, getCurrentElement().toString()), 1)
    }

    override fun encodeInlineElement(tag: String, inlineDescriptor: SerialDescriptor): Encoder2 {
        // Unsigned inline values get their own UnsignedStringEncoder. Any other inline class
        // reuses this encoder, and the pushed tag makes the wrapped value land under the same key.
        return if (UnsignedTypes.isUnsignedInline(inlineDescriptor))
            UnsignedStringEncoder(this, tag)
        else {
            tags += tag
            this
        }
    }

    override fun encodeSerializableValue(serializer: KSerializer<Any?>, value: Any?) {
        val tag = tags.lastOrNull()
        // A primitive or contextual value at the root has no key to go under. A separate
        // JsonTreeEncoder therefore encodes it, and its element is handed to nodeConsumer.
        if (tag == null) {
            val actualSerializer = Utils.resolveDescriptor(serializer.descriptor, json.serializersModule)
            if (actualSerializer.kind is PrimitiveKindBase ||
                actualSerializer.kind == SerialKinds.CONTEXT
            ) {
                (JsonTreeEncoder(this.json, nodeConsumer, 0)).apply {
                    encodeSerializableValue(serializer, value)
                    nodeConsumer(this.getCurrentElement())
                }
                return
            }
        }

        // A serializer runs directly unless it is a PolymorphicSerializer and
        // canDeserializePolymorphic is false. In that case the serializer for the runtime value is
        // looked up and its kind checked. The discriminator key is then stored in currentTag
        // before serializing.
        if (serializer !is PolymorphicSerializer<*> || json.configuration.canDeserializePolymorphic) {
            serializer.serialize(this, value)
        } else {
            val polymorphicSerializer = serializer as PolymorphicSerializer<Any>
            val discriminator = polymorphicDiscriminator(descriptor = serializer.descriptor, json = json)
            val actualSerializer = findPolymorphicSerializer(polymorphicSerializer, this, value as Any)
            checkKind(actualSerializer.descriptor.kind)
            this.currentTag = discriminator
            actualSerializer.serialize(this, value)
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // A nested structure writes its result back into this encoder through ElementConsumer.
        // Only a root structure reports to nodeConsumer.
        val consumer: (JsonElement) -> Unit = if (tags.lastOrNull() == null) {
            nodeConsumer
        } else {
            ElementConsumer(this, 11)
        }

        // LIST and contextual kinds use JsonTreeEncoder with 2. A MAP with a primitive or
        // contextual key uses a keyed JsonMapEncoder. Other map keys are allowed only with
        // allowStructuredMapKeys, otherwise illegalKeyKind is thrown. All remaining kinds use
        // JsonTreeEncoder with 1.
        val selectedEncoder = when (descriptor.kind) {
            StructureKinds.LIST,
            is ContextualKind -> JsonTreeEncoder(json, consumer, 2)
            StructureKinds.MAP -> {
                val keyDescriptor = Utils.resolveDescriptor(descriptor.getElementDescriptor(0), json.serializersModule)
                val keyKind = keyDescriptor.kind
                if (keyKind is PrimitiveKindBase ||
                    keyKind == SerialKinds.CONTEXT) {
                    JsonMapEncoder(json, consumer, 1).apply {
                        keyed = true
                    }
                } else {
                    if (!json.configuration.allowStructuredMapKeys) throw Utils.illegalKeyKind(keyDescriptor)
                    JsonTreeEncoder(json, consumer, 2)
                }
            }
            else -> {
                JsonTreeEncoder(json, consumer, 1)
            }
        }

        // For example, if currentTag holds the discriminator key, the child's first entry is that
        // key mapped to descriptor.serialName, written before any field.
        if (currentTag != null) {
            selectedEncoder.putElement(currentTag!!, descriptor.serialName.toJsonElement())
            currentTag = null
        }

        return selectedEncoder
    }
}
