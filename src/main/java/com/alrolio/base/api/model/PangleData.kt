/*
 * Carries the Pangle app id read from key pangle_app_id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json

data class PangleData(
    @field:Json(name = "pangle_app_id")
    val pangleAppId: String?
)
