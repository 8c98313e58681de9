/*
 * Builds a deep-recursive function that picks how to read the next JSON element from the peeked
 * token, so deeply nested input does not overflow the call stack.
 */
package unnamed

// Token codes as returned by JsonLexer.peekToken()
fun JsonTreeReader.readElement(): DeepRecursiveFunction<Unit, JsonElement> =
    DeepRecursiveFunction {
        when (lexer.peekToken()) {
            1.toByte() -> readPrimitive(true)
            0.toByte() -> readPrimitive(false)
            6.toByte() -> readDeep()
            // Any token other than the four listed makes the lexer fail.
            8.toByte() -> readNull()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
