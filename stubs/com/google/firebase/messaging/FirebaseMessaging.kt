/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging is not served, and its delivery is a
 * Google service that can't be had here): this app instance follows no topic, so leaving one succeeds at once. Only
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
