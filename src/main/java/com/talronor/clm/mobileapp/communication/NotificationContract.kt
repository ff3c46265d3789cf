/*
 * Defines the push-notification contract: constants for the click request code, the common topic
 * key, and lookup tables from sound and icon names to resource ids, plus the model types and the
 * handler and repository interfaces. Repository writes return Rx types, so they take effect when a
 * caller subscribes.
 */
package com.talronor.clm.mobileapp.communication

import android.content.Context
import android.graphics.Bitmap

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ActionModel
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.Completable
import io.reactivex.Single

interface NotificationContract {
    companion object {
        val DEFAULT_CLICK_REQUEST_CODE = 132

        val COMMON_TOPIC_KEY = "all"

        /**
         * Keys are file names. A name missing from the map gives null from get, so callers need a
         * fallback.
         */
        val SOUNDS = mapOf(
            "sound_1.wav" to R.raw.sound_1,
            "sound_2.wav" to R.raw.sound_2,
            "sound_3.wav" to R.raw.sound_3,
            "sound_4.wav" to R.raw.sound_4,
            "sound_5.wav" to R.raw.sound_5,
            "sound_6.wav" to R.raw.sound_6,
            "sound_7.wav" to R.raw.sound_7,
            "sound_8.wav" to R.raw.sound_8
        )

        val ICONS = mapOf(
            "default" to R.drawable.ic_notification,
            "offer" to R.drawable.ic_menu_offers,
            "reward" to R.drawable.ic_menu_rewards
        )
    }

    /**
     * Each channel carries its string id.
     */
    enum class ClmNotificationChannel(val id: String) {
        DEFAULT("default")
    }

    /**
     * The token defaults to null when none is given.
     */
    data class CustomerFirebaseToken(
        val token: String? = null
    )

    // Model
    data class NotificationImages (
        val smallImage: Bitmap?,
        val largeImage: Bitmap?
    )

    interface RemoteNotificationHandler {
        fun handleRemoteNotification(remoteMessage: RemoteMessage, context: Context)
        fun onDestroy()
    }

    // Repository
    interface NotificationRepository : Architecture.Repository, Architecture.LocalRepository {
        fun saveFirebaseToken(firebaseToken: String): Completable
        fun deleteFirebaseToken(): Completable
        /**
         * This check is synchronous, unlike the other repository methods.
         */
        fun hasUserFirebaseToken(): Boolean
        /**
         * The action model may be null.
         */
        fun handleNotificationAction(actionModel: ActionModel?): Single<String>
    }
}
