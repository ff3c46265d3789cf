/*
 * Holds a token pair, defaulting both to empty, and an optional programId.
 */
package com.talronor.clm.mobileapp.core.data.model

data class TokenModel(
	val token: String = "",
	val refreshToken: String = "",
	val programId: String? = null
)
