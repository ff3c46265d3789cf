package com.talronor.clm.mobileapp.member.data.model

/**
 * Body of the password change through a reset link: the link's token and the new password twice.
 */
data class ChangeResetPassword(
    val token: String = "",
    val newPassword: String = "",
    val confirmPassword: String = ""
)
