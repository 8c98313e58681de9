/*
 * Moshi model that groups per-network ad settings, each read from its own JSON key ending in
 * "_data" and each nullable when that network's block is absent.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonField

/**
 * The last five fields are var, so they can be replaced after parsing, while the first five stay
 * fixed.
 */
data class AdData(

		@JsonField(name = "fan_data")
		val fanData: FanData?,

		@JsonField(name = "tapjoy_data")
		val tapjoyData: TapjoyData?,

		@JsonField(name = "unity_data")
		val unityData: UnityData?,

		@JsonField(name = "admob_data")
		val admobData: AdmobData?,

		@JsonField(name = "mopub_data")
		var mopubData: MopubData?,

		@JsonField(name = "adcolony_data")
		var adcolonyData: AdcolonyData?,

		@JsonField(name = "vungle_data")
		var vungleData: VungleData?,

		@JsonField(name = "applovin_data")
		var applovinData: AppLovinData?,

		@JsonField(name = "ironsource_data")
		var ironSourceData: IronSourceData?,

		@JsonField(name = "pangle_data")
		var pangleData: PangleData?
)
