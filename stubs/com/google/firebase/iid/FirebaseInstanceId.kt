/*
 * Stand-in for Firebase Instance ID: the push registration of this app instance with Firebase's servers, which
 * can't be had here (the served com.google.firebase:firebase-iid registers only through them and Google Play services). The app instance is registered locally: it gets an id and a
 * push token of its own, the same for as long as the process runs, and the registration succeeds at once. Only the
 * members the app calls.
 */
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** The registration of this app instance for push messages. */
interface InstanceIdResult {
    val id: String
    val token: String
}

class FirebaseInstanceId private constructor() {

    private val registration = object : InstanceIdResult {
        override val id = UUID.randomUUID().toString()
        override val token = "push-" + UUID.randomUUID()
    }

    /** The push token of this app instance. */
    val token: String? get() = registration.token

    /** The registration of this app instance, with its token. */
    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(registration)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
