/*
 * Request body carrying a user id and an avatar id, both required.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class SelectAvatarRequest(
    @field:JsonName(name = "user_id")
    val userId: Int,
    @field:JsonName(name = "ava_id")
    val avaId: Int,
)
