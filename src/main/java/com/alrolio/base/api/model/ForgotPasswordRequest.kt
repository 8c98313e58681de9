package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * email is non-null, and this class runs no format check on it.
 */
data class ForgotPasswordRequest(
    @field:y51(name = "email") val email: String
)
