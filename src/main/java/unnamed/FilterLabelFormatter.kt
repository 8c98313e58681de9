/*
 * Builds a comma-separated label from the checked filters, or "All" when none are checked.
 */
package unnamed

object FilterLabelFormatter {
    @JvmStatic
    fun joinFilterNames(filters: List<FilterData>): String {
        val checkedNames = filters.filter { it.checked }.mapTo(mutableListOf()) { it.label }
        var result = ""
        checkedNames.forEach {
            result += ", $it"
        }
        if (result.isNotBlank()) {
            // Drops the leading ", ", so Action and Drama give "Action, Drama".
            result = result.substring(2, result.length)
        }

        return result.ifBlank {
            "All"
        }
    }
}
