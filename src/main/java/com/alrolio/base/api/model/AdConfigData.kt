/*
 * Moshi model that wraps the ad configuration found under the JSON "data" key.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonField

data class AdConfigData(

		@JsonField(name = "data")
		val adData: AdData?
)
