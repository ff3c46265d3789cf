/*
 * Handles Firebase notifications: it routes notification intents to screens, registers the device
 * token and sets up the default notification channel. init must run before onNewIntent, because it
 * assigns the router and notification repository that intent handling uses. An intent is routed in
 * one of three ways: by a parcelable ActionModel, by an action name with an optional id, or by an
 * id alone, which opens message details.
 */
package com.talronor.clm.mobileapp.communication.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import com.talronor.clm.mobileapp.communication.NotificationContract
import com.talronor.clm.mobileapp.communication.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ActionModel
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.google.firebase.iid.FirebaseInstanceId

open class FirebaseNotificationHandler : Architecture.CLMCallback {
    /**
     * Set in init; reading this or notificationRepository before init throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var router: Architecture.Router

    protected lateinit var notificationRepository: NotificationContract.NotificationRepository

    fun init(context: Context) {
        router = context.injector().instance()
        notificationRepository = context.injector().instance()
        createDefaultNotificationChannel(context)
        saveToken()
    }

    /**
     * Returns true when the intent carried something routable and false otherwise, so the caller
     * can fall back to its own handling.
     */
    override fun onNewIntent(intent: Intent): Boolean {
        val actionModel = intent.getParcelableExtra<ActionModel>("ActionModelKey")
        if (actionModel != null) {
            // The action is subscribed without waiting, and its outcome is only logged, so
            // navigation below happens even if it fails.
            notificationRepository.handleNotificationAction(actionModel)
                    .subscribe({
                        ClmLogger.log("Notification action success")
                    }, {
                        ClmLogger.log("Notification action error: $it")
                    })

            router.nextScreen(BaseRouter.RouteAction(
                    actionModel.action.orEmpty()
            ))
            return true
        }

        val action = intent.getStringExtra(ActionModel.ACTION_NAME)
        val actionId = intent.getStringExtra(ActionModel.ACTION_ID)
        if (action != null) {
            router.nextScreen(BaseRouter.RouteAction(action, actionId))
            return true
        } else if (actionId != null) {
            // An id without an action name is treated as a message to open in message details.
            router.nextScreen(BaseRouter.RouteAction(ActionModel.MESSAGE_DETAILS_ACTION, actionId))
            return true
        }

        return false
    }

    /**
     * Requests the Firebase instance id asynchronously; failures have no listener and are ignored.
     */
    private fun saveToken() {
        FirebaseInstanceId.getInstance()
                .instanceId
                .addOnSuccessListener { instanceIdResult ->
                    val token = instanceIdResult.token
                    val hasToken = notificationRepository.hasUserFirebaseToken()
                    ClmLogger.log("Saving firebase token, was token saved: $hasToken")
                    // The token is sent only when the repository reports that none is stored yet;
                    // otherwise this method does not send a new token.
                    if (!hasToken) {
                        notificationRepository.saveFirebaseToken(token)
                                .subscribe({
                                    ClmLogger.log("Firebase token saved")
                                }, {
                                    ClmLogger.log("Firebase token save error: $it")
                                })
                    }
                }
    }

    private fun createDefaultNotificationChannel(context: Context) {
        // Notification channels exist only on API 26 and above; on older devices this does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.labels_cma_communication_notification_channel_default)
            val notificationChannel = NotificationChannel(NotificationContract.ClmNotificationChannel.DEFAULT.id, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
