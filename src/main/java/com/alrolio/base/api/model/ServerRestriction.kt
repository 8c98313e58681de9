/*
 * A server label with a nullable flag telling whether restriction applies.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class ServerRestriction(
    @field:JsonName(name = "label")
    val label: String?,

    @field:JsonName(name = "is_restriction")
    val isRestriction: Boolean?
)
