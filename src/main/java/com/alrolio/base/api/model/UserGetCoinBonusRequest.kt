/*
 * Request body pairing a user id with a coin bonus amount.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

data class UserGetCoinBonusRequest(
	@field:JsonName(name = "user_id")
	val userId: Int,
	@field:JsonName(name = "coin_bonus")
	val coinBonus: Int
)
