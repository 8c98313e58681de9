/*
 * Holds one news post as Moshi maps it from JSON, with each snake_case key bound to a field. Every
 * field is nullable, so the id, texts and integer layoutType may be absent.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class NewsPostData(
    @field:Json(name = "id")
    val id: Int?,
    @field:Json(name = "news_post_image")
    val newsPostImage: String?,
    @field:Json(name = "news_post_title")
    val newsPostTitle: String?,
    @field:Json(name = "news_post_content")
    val newsPostContent: String?,

    @field:Json(name = "news_post_tag")
    val newsPostTag: String?,

    @field:Json(name = "news_post_created_at")
    val newsPostCreatedAt: String?,

    @field:Json(name = "news_post_author")
    val newsPostAuthor: String?,

    @field:Json(name = "layout_type")
    val layoutType: Int?
)
