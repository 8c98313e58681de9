/*
 * The base of a JSON format, holding its configuration and serializers module, with a shared
 * default instance. Decoding runs a stream decoder over a lexer and then requires the input to
 * end. Encoding takes a char array from a shared pool under a lock, writes the value into it and
 * recycles the builder afterward.
 */
package unnamed

public abstract class JsonFormat(
    public val configuration: JsonConfiguration,
    public val serializersModule: SerializersModule
) {
    val buffers: BufferPool = BufferPool(2)

    companion object {
        @JvmField
        val Default: DefaultJsonFormat = DefaultJsonFormat(
            JsonConfiguration(
                false,
                false,
                false,
                false,
                false,
                true,
                "    ",
                false,
                false,
                "type",
                false,
                true,
            ),
            ModuleDefaults.EMPTY
        )
    }

    public fun decodeFromString(
        deserializer: SerialStrategy,
        string: String
    ): Any? {
        val lexer = JsonLexer(string)
        val input = JsonStreamDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor, null)
        // The whole string must be consumed; any leftover token fails even when the decode itself
        // succeeded.
        val result = input.decode(deserializer)
        // token 10 marks the end of the input
        if (lexer.nextToken() != 10.toByte()) {
            // The message quotes the source character just before the lexer's current position.
            lexer.fail("Expected EOF after parsing, but had ${lexer.source[lexer.currentPosition - 1]} instead")
        }
        return result
    }

    public fun encodeToString(
        serializer: SerialStrategy,
        value: Any?
    ): String {
        val r = PooledCharBuilder()

        // The lock guards both the pool list and its size counter. A taken array's length is
        // subtracted so that the counter matches the chars still pooled, and an empty pool falls
        // back to a new 128-char array.
        synchronized(JsonPool.lock) {
            val pool = JsonPool.pool
            val lastOrNull = pool.removeLastOrNull()
            if (lastOrNull != null) JsonPool.poolSize -= lastOrNull.size
            lastOrNull
        }.let { r.chars = it ?: CharArray(128) }

        try {
            ViewUtils.encodeToWriter(this, r, serializer, value)
            return r.toString()
        } finally {
            // Runs on success and on a thrown error alike, so the builder is recycled on every
            // path.
            r.recycle()
        }
    }
}
