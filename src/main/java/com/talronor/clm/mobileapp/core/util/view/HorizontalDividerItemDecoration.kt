package com.talronor.clm.mobileapp.core.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line (the theme's list divider) under each item of a vertical list but the last, unless
 * [drawLastDivider] or [showLastDivider]; [spaceAfterLastAction] leaves room under the last item
 * for the buttons floating over the list.
 */
class HorizontalDividerItemDecoration(
    context: Context,
    drawLastDivider: Boolean = false,
    showLastDivider: Boolean = false,
    skipLastDivider: Boolean = !(drawLastDivider || showLastDivider),
    private val spaceAfterLastAction: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val lastDivider = !skipLastDivider

    private val divider: Drawable = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable ?: ColorDrawable(0x1F000000)
    }

    private val dividerHeight = divider.intrinsicHeight.takeIf { it > 0 } ?: 1

    private val lastSpace = (80 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == state.itemCount - 1
        outRect.bottom = when {
            isLast && spaceAfterLastAction -> lastSpace
            isLast && !lastDivider -> 0
            else -> dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == state.itemCount - 1 && !lastDivider) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + dividerHeight)
            divider.draw(canvas)
        }
    }
}
