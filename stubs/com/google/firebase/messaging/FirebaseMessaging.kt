/*
 * Stand-in for Firebase Cloud Messaging (its delivery is a Google service that can't be had here; the served
 * com.google.firebase:firebase-messaging does nothing without it and Google Play services): this app instance follows no topic, so leaving one succeeds at once. Only
 * the members the app calls.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
