/*
 * Profile update body written with snake_case keys; only email may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class UserUpdateProfileRequest(
	@field:JsonName(name = "user_name")
	val userName: String,
	@field:JsonName(name = "email")
	val email: String?,
	@field:JsonName(name = "password")
	val password: String
)
