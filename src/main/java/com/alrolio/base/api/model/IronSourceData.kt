/*
 * Holds three LevelPlay ids read under snake_case keys; AdController's showBannerAd returns early
 * while ironSourceBannerId is null.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class IronSourceData(
    @field:Json(name = "ironsource_app_id")
    val ironSourceAppId: String?,
    @field:Json(name = "ironsource_banner_id")
    val ironSourceBannerId: String?,
    @field:Json(name = "ironsource_interstitial_id")
    val ironSourceInterstitialId: String?
)
