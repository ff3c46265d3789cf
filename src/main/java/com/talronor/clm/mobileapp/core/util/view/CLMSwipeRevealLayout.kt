/*
 * A ViewDragHelper drives the row: onInterceptTouchEvent and onTouchEvent pass every touch to the
 * helper, and its callback lets only the second child be dragged, between its resting place and
 * the first child's width to the left. When the drag is released, the row snaps open or closed.
 * open and close either start a settle animation, which computeScroll advances frame by frame, or
 * jump the view at once. Every opening, by drag or by call, tells the listener, but closing tells
 * no one.
 */
package com.talronor.clm.mobileapp.core.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A list row whose main view (the second child) slides to the left to reveal the buttons behind it
 * (the first child).
 */
class CLMSwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told when a row opens, so the list can close the others.
     */
    interface InteractionListener {
        fun onOpened(view: View, animation: Boolean)
    }

    private var listener: InteractionListener? = null

    private val mainView: View? get() = getChildAt(1)
    private val revealWidth: Int get() = getChildAt(0)?.width ?: 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView

        // Keeps the left edge within -revealWidth..0, so with buttons 120 px wide a drag to -200
        // stops at -120 and a drag to the right stops at 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(-revealWidth, 0)

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Opens when more than half of the buttons show or on any leftward fling: with 120 px,
            // a left of -61 opens, while -60 closes unless xvel is negative.
            if (releasedChild.left < -revealWidth / 2 || xvel < 0) open(true) else close(true)
        }
    })

    fun setInteractionListener(listener: InteractionListener) {
        this.listener = listener
    }

    /**
     * Any leftward offset counts, so a row stopped halfway through a drag reads as opened.
     */
    val isOpened: Boolean get() = (mainView?.left ?: 0) < 0

    fun open(animation: Boolean) {
        moveMainView(-revealWidth, animation)
        listener?.onOpened(this, animation)
    }

    fun close(animation: Boolean) {
        moveMainView(0, animation)
    }

    private fun moveMainView(left: Int, animation: Boolean) {
        val view = mainView ?: return
        // When smoothSlideViewTo has nothing to move it returns false, and the offset below then
        // shifts by zero.
        if (animation && dragHelper.smoothSlideViewTo(view, left, view.top)) postInvalidateOnAnimation()
        else view.offsetLeftAndRight(left - view.left)
    }

    override fun computeScroll() {
        // Keeps asking for frames until the helper has finished settling.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }
}
