package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import java.io.Serializable

/**
 * Route to the congratulation dialog shown when the member reached a new tier; description is the
 * dialog's text.
 */
class UpdateStatusTierRoute(val description: String) : Serializable
