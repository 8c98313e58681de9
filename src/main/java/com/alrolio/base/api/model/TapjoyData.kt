/*
 * Holds string identifiers decoded from the JSON keys app_id, interstitial_id1 to
 * interstitial_id3, and rewarded_id. Every field is nullable, so an absent key decodes to null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class TapjoyData(
    @field:Json(name = "app_id")
    val appId: String?,
    @field:Json(name = "interstitial_id1")
    val interstitialId1: String?,
    @field:Json(name = "interstitial_id2")
    val interstitialId2: String?,
    @field:Json(name = "interstitial_id3")
    val interstitialId3: String?,
    @field:Json(name = "rewarded_id")
    val rewardedId: String?,
)
