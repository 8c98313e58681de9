/*
 * Maps each verification state to its integer code, 0 or 1.
 */
package com.alrolio.base.api.model

enum class UserVerifyStatus(val status: Int){
	NOT_VERIFY(0),
	VERIFIED(1)
}
