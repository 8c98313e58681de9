/*
 * Holds string identifiers decoded from the JSON keys game_id, banner_id, interstitial_id1 to
 * interstitial_id3, and rewarded_id. Every field is nullable, so a key missing from the response
 * decodes to null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class UnityData(
    @field:Json(name = "game_id")
    val gameId: String?,
    @field:Json(name = "banner_id")
    val bannerId: String?,
    @field:Json(name = "interstitial_id1")
    val interstitialId1: String?,
    @field:Json(name = "interstitial_id2")
    val interstitialId2: String?,
    @field:Json(name = "interstitial_id3")
    val interstitialId3: String?,
    @field:Json(name = "rewarded_id")
    val rewardedId: String?,
)
