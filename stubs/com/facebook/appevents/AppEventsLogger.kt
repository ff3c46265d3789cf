/*
 * Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core sends app events to Facebook, a
 * service that can't be had here): writes each event to the log instead. Only the members the app calls.
 */
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log

class AppEventsLogger private constructor() {

    fun logEvent(eventName: String) {
        Log.i(TAG, "event $eventName")
    }

    fun logEvent(eventName: String, parameters: Bundle?) {
        Log.i(TAG, "event $eventName $parameters")
    }

    companion object {
        private const val TAG = "AppEventsLogger"

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
