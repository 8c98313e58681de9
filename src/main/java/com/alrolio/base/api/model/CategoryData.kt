package com.alrolio.base.api.model

import unnamed.JsonName

/**
 * The list sits under the "data" key and may itself be null.
 */
data class CategoryData(
    @field:JsonName(name = "data")
    val data: List<MovieCategory>?
)
