package unnamed

internal class IndentingJsonWriter(writer: PooledCharBuilder, private val json: x51) : bs(writer) {

  private var indentLevel = 0
  override fun a() {
    b = true
    indentLevel++
  }

  override fun b() {
    b = false
    g("\n")
    // Writes a newline, then the indent string once per open level.
    repeat(indentLevel) { g(json.a.g) }
  }

  override fun j() {
    d(' ')
  }

  override fun k() {
    indentLevel--
  }
}
