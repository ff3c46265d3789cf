package com.talronor.clm.mobileapp.member.presentation

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Moves the account picture with the collapsing app bar: from the big placeholder when the bar is
 * expanded to the small one in the toolbar when it is collapsed, shrinking it on the way. The two
 * positions are taken from the placeholders on the first layout; a screen that is built again gets
 * them back (and the expanded flag) from its saved state instead.
 */
class HeaderMyAccountImageBehavior : CoordinatorLayout.Behavior<View>() {

    var startPlaceholder: View? = null
    var endPlaceholder: View? = null
    var expanded = true
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val appBar = dependency as AppBarLayout
        if (startX == 0f && startY == 0f) {
            startPlaceholder?.let { startX = it.xIn(parent); startY = it.yIn(parent) }
            endPlaceholder?.let { endX = it.xIn(parent); endY = it.yIn(parent) }
        }
        val range = appBar.totalScrollRange
        // 0 when the bar is expanded, 1 when it is collapsed
        val progress = if (range == 0) 0f else (-appBar.top.toFloat() / range).coerceIn(0f, 1f)
        val endScale = endPlaceholder?.takeIf { child.width > 0 }?.let { it.width.toFloat() / child.width } ?: 1f
        val scale = 1f + (endScale - 1f) * progress
        child.scaleX = scale
        child.scaleY = scale
        // the scale pivots on the centre, so the centre follows the placeholders' centres
        child.x = startX + (endX - startX) * progress - child.width * (1f - scale) / 2
        child.y = startY + (endY - startY) * progress - child.height * (1f - scale) / 2
        if (progress == 0f) expanded = true else if (progress == 1f) expanded = false
        return true
    }

    private fun View.xIn(parent: View): Float = x + ((this.parent as? View)?.takeIf { it !== parent }?.xIn(parent) ?: 0f)

    private fun View.yIn(parent: View): Float = y + ((this.parent as? View)?.takeIf { it !== parent }?.yIn(parent) ?: 0f)
}
