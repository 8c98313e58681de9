package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Both ids are nullable, so either may be absent; check before use.
 */
data class FanData(
    @field:y51(name = "banner_id")
    val bannerId: String?,
    @field:y51(name = "interstitial_id")
    val interstitialId: String?
)
