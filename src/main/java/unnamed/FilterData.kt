package unnamed

/**
 * checked is mutable so a selection can be toggled in place. value defaults to null.
 */
data class FilterData(
    val label: String,
    val value: Int? = null,
    var checked: Boolean = false,
)
