/*
 * Immutable holder for old, new and confirmation passwords, each defaulting to empty.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

data class CloudChangePassword(
    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = ""
)
