/*
 * Three nullable ad unit identifiers, banner, interstitial and rewarded, read from JSON through
 * Moshi.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class MopubData(
    @Json(name = "banner_id")
    val bannerId: String?,
    @Json(name = "interstitial_id")
    val interstitialId: String?,
    @Json(name = "rewarded_id")
    val rewardedId: String?
)
