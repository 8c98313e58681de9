/*
 * Moshi maps these four snake_case JSON keys onto nullable integer fields, one field per key.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class CoinConfigData(
    @field:JsonName(name = "video_bonus")
    val videoBonus: Int?,
    @field:JsonName(name = "super_video_bonus")
    val superVideoBonus: Int?,
    @field:JsonName(name = "change_name")
    val changeName: Int?,
    @field:JsonName(name = "post_review")
    val postReview: Int?
)
