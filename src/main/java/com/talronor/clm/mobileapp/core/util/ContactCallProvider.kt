/*
 * Checks and requests the CALL_PHONE permission on the activity held by ActivityWrapper and
 * reports the answer through a listener. A request is answered at once when the permission is
 * already granted or no activity is shown. Otherwise the listener is kept and the system dialog is
 * started; the answer arrives through onRequestPermissionsResult, which must reach this object.
 */
package com.talronor.clm.mobileapp.core.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture

/**
 * Asks for the permission to call a phone number, on the activity shown.
 */
class ContactCallProvider(private val activityWrapper: ActivityWrapper) : Architecture.CallPhoneProvider {

    private companion object {
        const val REQUEST_CODE = 7041
    }

    private var listener: Architecture.CallPhoneProvider.Listener? = null

    /**
     * With no current activity, the permission counts as not granted.
     */
    override fun isCallPhonePermissionGranted(): Boolean = activityWrapper.activity?.let {
        ContextCompat.checkSelfPermission(it, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    } ?: false

    override fun requestCallPhonePermission(listener: Architecture.CallPhoneProvider.Listener) {
        if (isCallPhonePermissionGranted()) {
            listener.onCallPhonePermissionGranted()
            return
        }
        // With no activity to ask from, the request is reported as denied.
        val activity = activityWrapper.activity ?: return listener.onCallPhonePermissionDenied()
        // Only one listener is pending at a time: a second request before the answer replaces the
        // first, which then never hears back.
        this.listener = listener
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes belong to other callers and are ignored.
        if (requestCode != REQUEST_CODE) return
        val listener = this.listener ?: return
        // The listener is cleared before it is called, so a repeated result for this code finds
        // none and does nothing.
        this.listener = null
        // An empty grantResults, as when the request is cancelled, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) listener.onCallPhonePermissionGranted()
        else listener.onCallPhonePermissionDenied()
    }
}
