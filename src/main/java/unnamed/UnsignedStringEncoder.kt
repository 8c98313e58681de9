/*
 * Encodes integers under tag as their unsigned decimal text, wrapped in a JsonWriterString and
 * passed with the tag to sink.M. For example, byte -1 becomes "255" and int -1 becomes
 * "4294967295".
 */
package unnamed

class UnsignedStringEncoder(
            val sink: JsonWriterSink, val tag: String
        ) : CoroutineUtils() {
            val serializersModule: SerializersModule = sink.b.b

            override fun a(): SerializersModule = serializersModule

            override fun C(i: Int) {
                // Goes through Long because the unsigned value can exceed Int.MAX_VALUE.
                emitString(java.lang.Long.toString(i.toUInt().toLong(), 10))
            }

            override fun h(b: Byte) {
                emitString(b.toUByte().toString())
            }

            override fun w(s: Short) {
                emitString(s.toUShort().toString())
            }

            override fun q(l: Long) {
                emitString(l.toULong().toString())
            }

            fun emitString(s: String) {
                val logged = JsonWriterString(s, false)
                sink.M(tag, logged)
            }
        }
