/*
 * Serializes and deserializes l71 values under the serial name
 * kotlinx.serialization.json.JsonPrimitive. Decoding reads one element and rejects any element
 * that is not an l71. Encoding picks a serializer by the value's subtype.
 */
package unnamed

internal object JsonPrimitiveSerializer : KSerializer<l71> {
    override val descriptor: SerialDescriptor =
        zv0.U("kotlinx.serialization.json.JsonPrimitive", t62.i, arrayOf<SerialDescriptor>(), kk2.e)

    override fun deserialize(decoder: Decoder): l71 {
        val element = e71.b(decoder).h()
        if (element !is l71) throw zv0.M("Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString(), -1)
        return element
    }

    override fun serialize(encoder: Encoder, value: l71) {
        e71.c(encoder)
        if (value is g71) encoder.v(h71.a, g71.a)
        else encoder.v(b71.a, value as a71)
    }
}
