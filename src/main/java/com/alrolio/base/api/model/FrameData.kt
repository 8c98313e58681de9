package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Only isOwner and isUsing are var, so they can change after creation.
 */
data class FrameData(
    @field:y51(name = "id") val id: Int?,
    @field:y51(name = "url") val url: String?,
    @field:y51(name = "price") val price: Int?,
    @field:y51(name = "name") val name: String?,
    @field:y51(name = "is_owner") var isOwner: Boolean?,
    @field:y51(name = "is_using") var isUsing: Boolean?
)
