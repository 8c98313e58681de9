/*
 * Builds a registration body in which account name and password are required but email may be
 * null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class RegisterRequest(
    @field:JsonName(name = "email") val email: String?,
    @field:JsonName(name = "account_name") val accountName: String,
    @field:JsonName(name = "password") val password: String,
)
