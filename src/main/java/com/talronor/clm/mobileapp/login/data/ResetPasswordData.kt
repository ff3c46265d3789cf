package com.talronor.clm.mobileapp.login.data

/**
 * Request body of the password-reset POST: the member is found by whichever identifier is set.
 */
data class ResetPasswordData(
    val email: String? = null,
    val username: String? = null,
    val phoneNumber: String? = null
)
