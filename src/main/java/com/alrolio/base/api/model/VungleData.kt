/*
 * Vungle ad identifiers: one app id plus banner, interstitial and rewarded unit ids.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

/**
 * Each id is nullable, so each must be checked before use.
 */
data class VungleData(
	@field:JsonName(name = "vungle_app_id")
	val vungleAppId: String?,
	@field:JsonName(name = "vungle_banner_id")
	val vungleBannerId: String?,
	@field:JsonName(name = "vungle_interstitial_id")
	val vungleInterstitialId: String?,
	@field:JsonName(name = "vungle_rewarded_id")
	val vungleRewardedId: String?
)
