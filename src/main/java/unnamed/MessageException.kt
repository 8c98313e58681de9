/*
 * Internal exception type built from a message, passing 1 to ExceptionBase.
 */
package unnamed

internal class MessageException(message: String, kind: Int) : ExceptionBase(message, 1)
