package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Both credentials are non-null and must be given when building the request.
 */
data class LoginRequest(
    @y51(name = "account_name")
    val accountName: String,
    @y51(name = "password")
    val password: String
)
