/*
 * Wraps a body as the text of its toString, taken once at construction. Equality and hash use that
 * text and applyBuilder, and toString passes the text through JsonEscapeUtils.appendEscaped when
 * applyBuilder is true.
 */
package unnamed

internal class StringBody(body: Any, val applyBuilder: Boolean) : BodyBase() {
    val bodyText: String = body.toString()

    override fun getBody(): String {
        return bodyText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so an instance of a subclass never equals a StringBody.
        if (other == null || this::class != other::class) return false
        other as StringBody
        if (applyBuilder != other.applyBuilder) return false
        if (bodyText != other.bodyText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = applyBuilder.hashCode()
        result = 31 * result + bodyText.hashCode()
        return result
    }

    override fun toString(): String {
        var string = bodyText
        if (applyBuilder) {
            val builder = StringBuilder()
            JsonEscapeUtils.appendEscaped(builder, string)
            string = builder.toString()
        }
        return string
    }

}
