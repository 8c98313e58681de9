/*
 * Moshi-mapped JSON login body carrying an account name and password.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "account_name")
    val accountName: String,
    @Json(name = "password")
    val password: String
)
