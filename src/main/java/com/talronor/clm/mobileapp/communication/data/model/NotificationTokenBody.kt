package com.talronor.clm.mobileapp.communication.data.model

/**
 * The device's push token (mobileId) as the member's profile carries it; an empty mobileId clears
 * it.
 */
data class NotificationTokenBody(
    val mobileId: String,
    val permissions: NotificationPermissionsBody,
    val mobileSystem: String
) {
    companion object {
        const val MOBILE_SYSTEM_ANDROID = "ANDROID"
    }
}
