package unnamed

/**
 * Base of the JSON primitive values written here (StringBody, NullSentinel): each reports its
 * content as text.
 */
abstract class BodyBase {
    abstract fun getBody(): String
}
