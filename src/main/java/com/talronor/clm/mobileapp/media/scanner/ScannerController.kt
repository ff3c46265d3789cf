package com.talronor.clm.mobileapp.media.scanner

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ScanResult

/**
 * Scans a code with the phone's barcode scanner app and hands the result to the listener. It has to
 * be added to the activity's callbacks to hear the result.
 */
class ScannerController(private val activity: AppCompatActivity) : Architecture.CLMCallback {

    interface ScannerListener {
        fun onScan(result: ArrayList<ScanResult>)
        fun onError(errorMessage: String)
    }

    private var listener: ScannerListener? = null

    fun initiateScan(listener: ScannerListener) {
        this.listener = listener
        activity.startActivityForResult(Intent(SCAN_ACTION), SCAN_REQUEST)
    }

    override fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != SCAN_REQUEST) return
        val listener = listener ?: return
        this.listener = null
        val code = data?.getStringExtra(SCAN_RESULT)
        if (resultCode == Activity.RESULT_OK && !code.isNullOrEmpty()) {
            listener.onScan(arrayListOf(ScanResult(code)))
        } else {
            listener.onError("No code was read")
        }
    }

    companion object {
        const val SCAN_ACTION = "com.google.zxing.client.android.SCAN"
        const val SCAN_RESULT = "SCAN_RESULT"
        const val SCAN_REQUEST = 874
    }
}
