/*
 * Vote body carrying a point value and the sending device's id.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class VoteRequest(
	@field:JsonName(name = "point")
	val point: Int,
	@field:JsonName(name = "device_id")
	val deviceId: String
)
