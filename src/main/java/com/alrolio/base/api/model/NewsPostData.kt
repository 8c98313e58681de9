package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * All fields are nullable, so callers must handle a null id, layoutType or text field before using
 * it.
 */
data class NewsPostData(
    @field:y51(name = "id")
    val id: Int?,
    @field:y51(name = "news_post_image")
    val newsPostImage: String?,
    @field:y51(name = "news_post_title")
    val newsPostTitle: String?,
    @field:y51(name = "news_post_content")
    val newsPostContent: String?,

    @field:y51(name = "news_post_tag")
    val newsPostTag: String?,

    @field:y51(name = "news_post_created_at")
    val newsPostCreatedAt: String?,

    @field:y51(name = "news_post_author")
    val newsPostAuthor: String?,

    @field:y51(name = "layout_type")
    val layoutType: Int?
)
