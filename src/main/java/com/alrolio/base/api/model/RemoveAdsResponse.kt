/*
 * Decodes the is_remove flag, which stays null if the key is absent.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class RemoveAdsResponse(
    @field:JsonName(name = "is_remove") val isRemove: Boolean?,
)
