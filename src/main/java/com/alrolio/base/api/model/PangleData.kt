package com.alrolio.base.api.model

import unnamed.y51

/**
 * pangleAppId is nullable, so check it for null before passing it on.
 */
data class PangleData(
    @field:y51(name = "pangle_app_id")
    val pangleAppId: String?
)
