package com.talronor.clm.mobileapp.media.scanner

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.otaliastudios.cameraview.CameraView

/**
 * Reads codes from the camera's frames and reports each one to the listener on the main thread.
 * mask is the picture laid over the preview to show where to aim.
 */
class ScannerDetector private constructor(
    private val cameraView: CameraView,
    private val listener: DetectorListener,
    val mask: Bitmap?
) {

    interface DetectorListener {
        fun onScan(code: String)
    }

    private val mainThread = Handler(Looper.getMainLooper())

    private val processor = CameraView.FrameProcessor { frame ->
        frame.codes.forEach { code -> mainThread.post { listener.onScan(code) } }
    }

    fun setupCamera() {
        cameraView.addFrameProcessor(processor)
        cameraView.open()
    }

    fun closeDetector() {
        cameraView.clearFrameProcessors()
    }

    companion object {
        fun getInstance(cameraView: CameraView, listener: DetectorListener, mask: Bitmap?) =
            ScannerDetector(cameraView, listener, mask)
    }
}
