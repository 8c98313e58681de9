/*
 * Carries two nullable string ids that Moshi maps from snake_case JSON keys.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class FanData(
    @field:Json(name = "banner_id")
    val bannerId: String?,
    @field:Json(name = "interstitial_id")
    val interstitialId: String?
)
