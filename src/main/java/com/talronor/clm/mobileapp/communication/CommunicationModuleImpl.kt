package com.talronor.clm.mobileapp.communication

import android.content.Context
import com.talronor.clm.mobileapp.communication.domain.FirebaseNotificationHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.communication.CommunicationModule

/**
 * The app's messaging: the push notification handler starts (its channel, the device's push token
 * sent to the server) and from then on routes the intents that opening a notification brings.
 */
class CommunicationModuleImpl(
    private val notificationHandler: FirebaseNotificationHandler,
    private val callbacksHandler: Architecture.CLMCallbacksHandler
) : CommunicationModule() {

    override fun init(context: Context) {
        notificationHandler.init(context)
        callbacksHandler.addCallback(notificationHandler)
    }
}
