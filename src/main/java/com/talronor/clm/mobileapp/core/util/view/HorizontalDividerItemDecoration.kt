/*
 * getItemOffsets gives each row a gap of one divider height below it, and onDraw paints the
 * divider into that gap. The drawing follows the row's bottom margin and vertical translation, so
 * the line moves with an animated row. Both the offset and the drawing of the last row follow
 * lastDivider. With spaceAfterLastAction, the last row's gap grows by the extra space, which stays
 * empty.
 */
package com.talronor.clm.mobileapp.core.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobileapp.core.R

/**
 * Draws a thin line under the rows of a vertical list. The line under the last row is drawn only
 * with drawLastDivider or showLastDivider, never with skipLastDivider;
 * spaceAfterLastAction leaves room under the last row, e.g. for a floating button.
 */
class HorizontalDividerItemDecoration @JvmOverloads constructor(
    context: Context,
    drawLastDivider: Boolean = false,
    private val spaceAfterLastAction: Boolean = false,
    skipLastDivider: Boolean = false,
    showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * skipLastDivider overrides both flags that ask for the line.
     */
    private val lastDivider = (drawLastDivider || showLastDivider) && !skipLastDivider

    private val divider: Drawable =
        ColorDrawable(ContextCompat.getColor(context, R.color.clm_divider))

    private val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.clm_divider_height)

    private val lastSpace = context.resources.getDimensionPixelSize(R.dimen.clm_space_after_last_action)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, counts as an ordinary
        // row.
        val isLast = position != RecyclerView.NO_POSITION && position == state.itemCount - 1
        val bottom = when {
            // For example, with a 1 px divider and 80 px of space this gives 81 px when the last
            // line is drawn and 80 px when it is not.
            isLast && spaceAfterLastAction -> lastSpace + (if (lastDivider) dividerHeight else 0)
            isLast && !lastDivider -> 0
            else -> dividerHeight
        }
        outRect.set(0, 0, 0, bottom)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            // Mirrors the offset rule, so no line is drawn into a zero gap; with the extra space,
            // the last line sits at its top.
            if (position == state.itemCount - 1 && !lastDivider) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the line under a row while it slides.
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
            divider.setBounds(left, top, right, top + dividerHeight)
            divider.draw(canvas)
        }
    }
}
