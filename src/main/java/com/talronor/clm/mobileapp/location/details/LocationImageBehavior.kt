/*
 * Moves and shrinks a view as a sibling AppBarLayout collapses, interpolating between screen
 * positions captured from placeholder views. The placeholders must be assigned before the first
 * dependent change, because initValues reads them once and then drops them. After that, every
 * scroll update recomputes the size and top-left margins from the collapse fraction.
 */
package com.talronor.clm.mobileapp.location.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talronor.clm.mobileapp.location.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class LocationImageBehavior(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    var startX = 0.0f
    var startY = 0.0f
    var startXScrolling: Float? = null
    var startYScrolling: Float? = null
    var endX = 0.0f
    var endY = 0.0f
    var profileImageSize = 0.0f
    var profileImageSizeSmall = 0.0f
    var startPlaceholder: View? = null
    var endPlaceholderX: View? = null
    var endPlaceholderY: View? = null
    var startScrollingPlaceholder: View? = null

    private var initialized = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            initValues(child)

            val maxScrollDistance = dependency.totalScrollRange


            // Scrolls from 0 (no collapsed) to 1 (collapsed)
            val percentage = abs(dependency.y) / maxScrollDistance
            val percentageReversed = 1.0f - percentage

            // For example, with startX 100, endX 20 and percentage 0.25, offsetX is 80 and
            // resultedX is 20 + 0.75*80 = 80.
            val offsetX = startX - endX
            // initValues always sets startYScrolling, so this value is the distance from
            // startYScrolling to endY scaled by the collapse percentage.
            val offsetY = ((startYScrolling ?: startY) - endY)*percentage

            val sizeDiff = profileImageSize - profileImageSizeSmall
            // Size shrinks linearly: with sizes 96 and 24 at percentage 0.25, targetWidth is 24 +
            // 72*0.75 = 78.
            val targetWidth = profileImageSizeSmall + sizeDiff*percentageReversed

            val resultedX = endX + percentageReversed*offsetX

            val resultedYTemp = startY - offsetY
            // Clamped so the top never goes past endY; with startY 300, startYScrolling 280, endY
            // 40 and percentage 0.5, offsetY is 120 and resultedY is 180.
            val resultedY = if (resultedYTemp > endY) resultedYTemp else endY

            // Apply the changes.
            with(child.layoutParams as CoordinatorLayout.LayoutParams) {
                height = targetWidth.toInt()
                width = targetWidth.toInt()
                // Width and height get the same value, so the view stays square; reassigning
                // layoutParams makes the change take effect.
                setMargins(resultedX.toInt(), resultedY.toInt(), 0, 0)
                child.layoutParams = this
            }
            // Returning true tells the CoordinatorLayout that the child's layout changed.
            return true
        }
        return false
    }

    private fun initValues(child: View) {
        if (!initialized) {
            profileImageSize = child.resources.getDimension(R.dimen.image_size_partner_location)
            profileImageSizeSmall = child.resources.getDimension(R.dimen.toolbar_icon_size)
            val location = IntArray(2)
            // One array is reused, so a null placeholder leaves the previous reading in place:
            // with no startScrollingPlaceholder the scrolling start equals startX and startY, and
            // a null startPlaceholder gives zeros.
            startPlaceholder?.getLocationOnScreen(location)
            startX = location[0].toFloat()
            startY = location[1].toFloat()
            startScrollingPlaceholder?.getLocationOnScreen(location)
            startXScrolling = location[0].toFloat()
            startYScrolling = location[1].toFloat()
            endPlaceholderX?.getLocationOnScreen(location)
            endX = location[0].toFloat()
            endPlaceholderY?.getLocationOnScreen(location)
            endY = location[1].toFloat()
            startPlaceholder = null
            startScrollingPlaceholder = null
            endPlaceholderX = null
            endPlaceholderY = null
            initialized = true
        }
    }
}
