/*
 * Request body carrying only the chosen frame id, which is required.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class SelectFrameRequest(

    @field:JsonName(name = "frame_id")
    val frameId: Int
)
