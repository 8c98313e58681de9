/*
 * Wraps the MovieCategory list found under the JSON key data.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class CategoryData(
    @field:JsonName(name = "data")
    val data: List<MovieCategory>?
)
