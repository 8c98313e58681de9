/*
 * A favorite category decoded from JSON, with a nullable integer id and a nullable title.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class UserFavoriteCategory(
    @field:Json(name = "id")
    val id: Int?,
    @field:Json(name = "title")
    val title: String?,
)
