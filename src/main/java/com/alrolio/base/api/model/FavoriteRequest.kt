package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * isFavorite is always set, while playListId may be null.
 */
data class FavoriteRequest(
    @field:y51(name = "is_favorite") val isFavorite: Boolean,
    @field:y51(name = "play_list_id") val playListId: Int?
)
