/*
 * Holds one reviewer's profile as parsed from JSON, with each property bound to its snake_case key
 * through Moshi's Json annotation on the backing field.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

/**
 * Every property is nullable, so readers must handle null; only isFollowing is var, so it can
 * change after parsing.
 */
data class ReviewerProfile(
    @field:JsonName(name = "id")
    val id:Int?,
    @field:JsonName(name = "user_name")
    val userName:String?,
    @field:JsonName(name = "avatar_url")
    val avatarUrl:String?,
    @field:JsonName(name = "avatar_frame_url")
    val avatarFrameUrl:String?,
    @field:JsonName(name = "review_point")
    val reviewPoint:Int?,
    @field:JsonName(name = "total_review_post")
    val totalReviewPost:Int?,
    @field:JsonName(name = "total_dislike")
    val totalDislike:Int?,
    @field:JsonName(name = "total_like")
    val totalLike:Int?,
    @field:JsonName(name = "total_love")
    val totalLove:Int?,
    @field:JsonName(name = "total_followers")
    val totalFollowers:Int?,
    @field:JsonName(name = "famous_tag")
    val famousTag:Int?,
    @field:JsonName(name = "is_following")
    var isFollowing:Boolean?
)
