package com.talronor.clm.mobileapp.member.data.model

/**
 * Profile patch that carries only the device's push token and its mobile id.
 */
data class FirebaseToken(
    val token: String? = "",
    val mobileId: String? = ""
)
