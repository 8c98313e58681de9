/*
 * Decodes a list of avatar entries and an integer change_price; either can be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ShopAvatarData(
    @field:Json(name = "data")
    val data: List<AvatarData>?,
    @field:Json(name = "change_price")
    val changePrice: Int?,
)
