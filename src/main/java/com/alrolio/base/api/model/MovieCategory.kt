/*
 * Moshi-mapped category with a numeric id and title, both nullable.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MovieCategory(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "title")
    val title: String?
)
