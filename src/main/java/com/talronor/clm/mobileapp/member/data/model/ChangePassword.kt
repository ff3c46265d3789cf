package com.talronor.clm.mobileapp.member.data.model

/**
 * Body of the password change: the current password and the new one.
 */
data class ChangePassword(
    var oldPassword: String = "",
    var newPassword: String = ""
)
