/*
 * Request body that Moshi serializes as a single required email key.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class ForgotPasswordRequest(
    @field:Json(name = "email") val email: String
)
