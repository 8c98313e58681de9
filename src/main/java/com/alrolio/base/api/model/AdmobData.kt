/*
 * Moshi model that holds an app id and the banner, interstitial and rewarded unit ids, all as
 * nullable strings.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonField

data class AdmobData(

		@JsonField(name = "app_id")
		val appId: String?,

		@JsonField(name = "banner_id")
		val bannerId: String?,

		@JsonField(name = "interstitial_id")
		val interstitialId: String?,

		@JsonField(name = "rewarded_id")
		val rewardedId: String?
)
