/*
 * Request body that writes a required, non-null token string under the JSON key fcm_token.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class UserFcmTokenRequest(
    @field:Json(name = "fcm_token")
    val fcmToken: String,
)
