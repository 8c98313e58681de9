package unnamed

/**
 * updateAt is mutable and part of equals/hashCode, so changing it alters map or set lookups.
 */
data class SearchHistory(
    val keyWord: String,
    var updateAt: Long
)
