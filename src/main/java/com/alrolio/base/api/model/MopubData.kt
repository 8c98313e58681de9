package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Each ad unit id may be null independently of the others.
 */
data class MopubData(
    @y51(name = "banner_id")
    val bannerId: String?,
    @y51(name = "interstitial_id")
    val interstitialId: String?,
    @y51(name = "rewarded_id")
    val rewardedId: String?
)
