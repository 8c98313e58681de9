/*
 * User profile decoded from JSON with snake_case keys renamed to camelCase Kotlin properties.
 */
package com.alrolio.base.api.model

import com.squareup.moshi.Json as JsonName

/**
 * Every property is nullable, so callers must handle null for each field; verified is a plain Int
 * rather than the UserVerifyStatus enum, and account name and user name are separate fields.
 */
data class UserInfo(
	@field:JsonName(name = "user_id")
	val userId: Int?,
	@field:JsonName(name = "account_name")
	val accountName: String?,
	@field:JsonName(name = "user_name")
	val username: String?,
	@field:JsonName(name = "email")
	val email: String?,
	@field:JsonName(name = "coins")
	val coins: Int?,
	@field:JsonName(name = "avatar_url")
	val avatarUrl: String?,
	@field:JsonName(name = "avatar_frame_url")
	val avatarFrameUrl: String?,
	@field:JsonName(name = "verified")
	val verified: Int?,
	@field:JsonName(name = "invite_code")
	val inviteCode: String?,
	@field:JsonName(name = "inviter_id")
	val inviterId: Int?,
	@field:JsonName(name = "invite_link_share")
	val inviteLinkShare: String?
)
