/*
 * Request body with a required favorite flag and an optional playlist id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class FavoriteRequest(
    @field:Json(name = "is_favorite") val isFavorite: Boolean,
    @field:Json(name = "play_list_id") val playListId: Int?
)
