/*
 * Moshi model that holds one app id plus a zone id each for banner, interstitial and rewarded ads;
 * all are nullable strings.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonField

data class AdcolonyData(

		@JsonField(name = "adcolony_app_id")
		val adcolonyAppId: String?,

		@JsonField(name = "zone_banner_id")
		val zoneBannerId: String?,

		@JsonField(name = "zone_interstitial_id")
		val zoneInterstitialId: String?,

		@JsonField(name = "zone_rewarded_id")
		val zoneRewardedId: String?
)
