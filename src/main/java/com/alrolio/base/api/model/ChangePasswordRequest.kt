/*
 * Holds the current and new password strings under snake_case JSON keys, and neither may be null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class ChangePasswordRequest(
    @field:JsonName(name = "current_password") val currentPassword: String,
    @field:JsonName(name = "new_password") val newPassword: String
)
