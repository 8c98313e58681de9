/*
 * Request body that writes a required, non-null name under the JSON key user_name.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class SetUserNameRequest(
    @field:Json(name = "user_name")
    val user_name: String,
)
