/*
 * Wraps one page of news posts and its current page number.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class NewsPostResponse(
    @field:Json(name = "data")
    val data: List<NewsPostData>?,

    @field:Json(name = "current_page")
    val currentPage: Int?,
)
