/*
 * Resizes and moves a view in a CoordinatorLayout as an AppBarLayout scrolls, interpolating its
 * square size and top-left margins between a large start state and a small end state. Positions
 * come from the public fields or, once, from two placeholders' screen locations, so these must be
 * set before the app bar first moves.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talronor.clm.mobile.cloud.R
import com.google.android.material.appbar.AppBarLayout

@Suppress("detekt.EmptyFunctionBlock", "detekt.LongParameterList")
class HeaderProfileImageBehavior(context: Context? = null, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<View>(context, attrs) {

    var startPlaceholder: View? = null
    var endPlaceholder: View? = null
    /**
     * Screen coordinates of the expanded and collapsed positions; NO_VALUE means they are read
     * from the matching placeholder on first use.
     */
    var startX: Float = NO_VALUE
    var startY: Float = NO_VALUE
    var endX: Float = NO_VALUE
    var endY: Float = NO_VALUE
    var profileImageSize: Float = 0f
    var profileImageSizeSmall: Float = 0f
    private var initialized = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is AppBarLayout) {
            initValues(child)
            // Share of the app bar still shown: 1 when y is 0, 0 when y is -totalScrollRange; with
            // a range of 400 and y of -100 it is 0.75.
            val collapseProgress = 1f - Math.abs(dependency.y) / dependency.totalScrollRange
            val startX = startX
            val endX = endX
            val startY = startY
            val endY = endY
            val profileImageSize = profileImageSize
            val profileImageSizeSmall = profileImageSizeSmall
            with(child.layoutParams as CoordinatorLayout.LayoutParams) {
                // With sizes 96 and 48 and progress 0.75, width is 48 + 48 * 0.75 = 84, and height
                // copies it so the view stays square.
                width = (profileImageSizeSmall + (profileImageSize - profileImageSizeSmall) * collapseProgress).toInt()
                height = width
                setMargins((endX + (startX - endX) * collapseProgress).toInt(), (endY + (startY - endY) * collapseProgress).toInt(), 0, 0)
                // Assigning the params back makes the view lay out again with the new size and
                // margins.
                child.layoutParams = this
            }
            return true
        }
        return false
    }

    private fun initValues(child: View) {
        if (!initialized) {
            profileImageSize = child.resources.getDimension(R.dimen.header_dashboard_profile_image_size)
            profileImageSizeSmall = child.resources.getDimension(R.dimen.header_dashboard_profile_image_size_small)
            val coordinates = IntArray(2)
            // A null placeholder leaves the coordinates at 0, 0.
            if (startX == NO_VALUE) {
                startPlaceholder?.getLocationOnScreen(coordinates)
                startX = coordinates[0].toFloat()
                startY = coordinates[1].toFloat()
            }
            if (endX == NO_VALUE) {
                endPlaceholder?.getLocationOnScreen(coordinates)
                endX = coordinates[0].toFloat()
                endY = coordinates[1].toFloat()
            }
            // Placeholders are read once and dropped; later changes use only the stored
            // coordinates and sizes.
            startPlaceholder = null
            endPlaceholder = null
            initialized = true
        }
    }

    companion object {
        // Marks a position that has not been taken from a placeholder yet
        private const val NO_VALUE = -1000f
    }
}
