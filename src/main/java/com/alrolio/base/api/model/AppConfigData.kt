package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * Every property is nullable and has no default, so callers must handle null for each flag,
 * duration, string and list. The y51 name strings are separate from the Kotlin property names, so
 * renaming a property leaves them unchanged.
 */
data class AppConfigData(
    @field:y51(name = "in_review") val inReview: Boolean?,
    @field:y51(name = "is_show_buy_sub") val isShowBuySub: Boolean?,
    @field:y51(name = "show_ads_in_player") val showAdsInPlayer: Boolean?,
    @field:y51(name = "time_show_ads_detail") val timeShowAdsDetail: Long?,
    @field:y51(name = "cast_app_id") val castAppId: String?,
    @field:y51(name = "login_desc") val loginDesc: String?,
    @field:y51(name = "register_desc") val registerDesc: String?,
    @field:y51(name = "user_agent") val userAgent: String?,
    @field:y51(name = "inviter_bonus_description") val inviterBonusDescription: String?,
    @field:y51(name = "invitee_bonus_description") val inviteeBonusDescription: String?,
    @field:y51(name = "url_make_cookie") val urlMakeCookie: String?,
    @field:y51(name = "request_header") val requestHeader: List<RequestHeaderData>?,
    @field:y51(name = "video_header") val videoHeader: List<VideoHeader>?,
    @field:y51(name = "video_cache_expire_time") val videoCacheExpireTime: Long?,
    @field:y51(name = "is_show_normal_banner") val isShowNormalBanner: Boolean?,
    @field:y51(name = "is_show_rate_app") val isShowRateApp: Boolean?,
    @field:y51(name = "is_show_created_news_post") val isShowCreatedNewsPost: Boolean?,
)
