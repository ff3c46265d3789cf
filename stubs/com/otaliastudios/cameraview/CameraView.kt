/*
 * Stand-in for CameraView (com.otaliastudios:cameraview): the camera is a device, which a JVM doesn't have. The view
 * opens and closes like the camera and hands each frame to its frame processors; a frame carries the codes that are
 * readable in its picture, as a device's barcode reading would give them. process(frame) is what the camera does when
 * it takes a frame.
 */
package com.otaliastudios.cameraview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** A picture the camera took and the codes readable in it. */
    class Frame(val codes: List<String>)

    fun interface FrameProcessor {
        fun process(frame: Frame)
    }

    private val processors = mutableListOf<FrameProcessor>()

    var isOpened = false
        private set

    fun open() {
        isOpened = true
    }

    fun close() {
        isOpened = false
    }

    fun destroy() {
        close()
        processors.clear()
    }

    fun addFrameProcessor(processor: FrameProcessor) {
        processors.add(processor)
    }

    fun clearFrameProcessors() = processors.clear()

    /** Hands [frame] to the processors while the camera is open. */
    fun process(frame: Frame) {
        if (isOpened) processors.toList().forEach { it.process(frame) }
    }
}
