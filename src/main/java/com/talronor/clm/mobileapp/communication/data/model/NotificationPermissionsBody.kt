package com.talronor.clm.mobileapp.communication.data.model

/**
 * Whether the member allows push messages on this device.
 */
data class NotificationPermissionsBody(val push: Boolean)
