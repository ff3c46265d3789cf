/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessaging.kt): a push message. The app only
 * names the type.
 */
package com.google.firebase.messaging

class RemoteMessage
