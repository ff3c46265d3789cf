/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid is not served): the push registration of this
 * device with Firebase, which can't be had here. The device is never registered, so it has no token: token is null and
 * instanceId never succeeds. Only the members the app calls.
 */
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The registration of this app instance for push messages. */
interface InstanceIdResult {
    val id: String
    val token: String
}

class FirebaseInstanceId private constructor() {

    /** The push token of this device; null, since the device is never registered. */
    val token: String? get() = null

    /** The registration, which fails: there is no Firebase service to register with. */
    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forException(IllegalStateException("Firebase Instance ID is not available on this device"))

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
