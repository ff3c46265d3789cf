/*
 * Registers itself with the callbacks handler when built, so that permission results reach
 * onRequestPermissionsResult. applyPermission asks only for the permissions still missing and
 * keeps its two callbacks until that result picks one of them and clears both.
 */
package com.talronor.clm.mobileapp.core.domain.permissions

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.ActivityWrapper

/**
 * Checks and asks for runtime permissions on the activity shown.
 */
class Permissions(
    private val activityWrapper: ActivityWrapper,
    callbacksHandler: Architecture.CLMCallbacksHandler
) : Architecture.CLMCallback {

    private companion object {
        const val REQUEST_CODE = 7042
    }

    /**
     * Holds the callbacks of the one request awaiting its result; a later applyPermission made
     * before that result replaces them.
     */
    private var pending: Pair<() -> Unit, () -> Unit>? = null

    init {
        callbacksHandler.addCallback(this)
    }

    fun isPermissionGranted(permission: String): Boolean = activityWrapper.activity?.let {
        // With no activity shown, every permission counts as not granted.
        ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
    } ?: false

    /**
     * Asks for the permissions not granted yet; onGranted runs when all are, onDenied otherwise.
     */
    fun applyPermission(permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        val missing = permissions.filterNot { isPermissionGranted(it) }
        if (missing.isEmpty()) return onGranted()
        val activity = activityWrapper.activity ?: return onDenied()
        pending = onGranted to onDenied
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // A result that arrives with no request pending is ignored.
        val (onGranted, onDenied) = pending ?: return
        pending = null
        // An empty result, as when the request is interrupted, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onGranted() else onDenied()
    }
}
