package com.alrolio.base.api.model

import unnamed.JsonName

/**
 * The body carries only frameId and no user id.
 */
data class SelectFrameRequest(

    @field:JsonName(name = "frame_id")
    val frameId: Int
)
