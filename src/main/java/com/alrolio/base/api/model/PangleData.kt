package com.alrolio.base.api.model

import com.squareup.moshi.Json as y51

/**
 * pangleAppId is nullable, so check it for null before passing it on.
 */
data class PangleData(
    @field:y51(name = "pangle_app_id")
    val pangleAppId: String?
)
