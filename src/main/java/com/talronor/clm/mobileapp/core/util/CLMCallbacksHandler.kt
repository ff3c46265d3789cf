package com.talronor.clm.mobileapp.core.util

import android.content.Intent
import com.talronor.clm.mobileapp.core.Architecture

/**
 * Hands the main activity's results, permission answers and intents to the callbacks registered.
 */
class CLMCallbacksHandler : Architecture.CLMCallbacksHandler {

    private val callbacks = mutableListOf<Architecture.CLMCallback>()

    override fun addCallback(callback: Architecture.CLMCallback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    override fun removeCallback(callback: Architecture.CLMCallback) {
        callbacks.remove(callback)
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbacks.toList().forEach { it.activityResult(requestCode, resultCode, data) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        callbacks.toList().forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    /**
     * True when a callback applied the intent; the first that does ends the search.
     */
    override fun onNewIntent(intent: Intent): Boolean = callbacks.toList().any { it.onNewIntent(intent) }
}
