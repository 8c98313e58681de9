/*
 * Pretty-printing JsonWriter that tracks nesting depth: resetFirst opens a level, endObject closes
 * one, and clearFirst starts a new line indented once per open level.
 */
package unnamed

internal class IndentingJsonWriter(writer: PooledCharBuilder, private val json: kotlinx.serialization.json.Json) : JsonWriter(writer) {

  private var indentLevel = 0
  override fun resetFirst() {
    first = true
    indentLevel++
  }

  override fun clearFirst() {
    first = false
    writeString("\n")
    // At depth 2 with an indent of four spaces, this writes a newline followed by eight spaces.
    repeat(indentLevel) { writeString(json.configuration.prettyPrintIndent) }
  }

  override fun beginObject() {
    writeChar(' ')
  }

  override fun endObject() {
    indentLevel--
  }
}
