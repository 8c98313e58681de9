package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Both data and currentPage may be null, so paging code must check each first.
 */
data class NewsPostResponse(
    @field:y51(name = "data")
    val data: List<NewsPostData>?,

    @field:y51(name = "current_page")
    val currentPage: Int?,
)
