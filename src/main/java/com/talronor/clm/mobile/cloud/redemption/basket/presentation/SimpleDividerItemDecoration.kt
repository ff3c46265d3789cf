/*
 * Draws a horizontal divider drawable under every visible RecyclerView row except the row bound to
 * the adapter's last position. Each divider spans the parent's width inside its left and right
 * padding. Because the drawing happens in onDrawOver, the dividers are painted on top of the item
 * content.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.R

class SimpleDividerItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable?

    init {
        // context must be non-null here. If the drawable cannot be loaded, mDivider stays null and
        // the safe calls below draw nothing.
        mDivider = ContextCompat.getDrawable(context!!, R.drawable.divider_horizontal)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // This counts adapter items, not attached views, so the last row is recognized by its
        // adapter position. A missing adapter gives 0 and skips all drawing.
        val childCount: Int = parent.adapter?.itemCount ?: 0

        if (childCount > 0) {
            for (i in 0 until parent.childCount) {
                // No divider after the last item
                if (parent.getChildAdapterPosition(parent.getChildAt(i)) != childCount - 1) {
                    val child: View = parent.getChildAt(i) ?: continue

                    val params = child.layoutParams as RecyclerView.LayoutParams

                    // The divider starts just below the child's bottom margin. Its height is the
                    // drawable's intrinsic height, or 0 when there is no drawable.
                    val top: Int = child.bottom + params.bottomMargin
                    val bottom: Int = top + (mDivider?.intrinsicHeight ?: 0)

                    mDivider?.setBounds(left, top, right, bottom)
                    mDivider?.draw(c)
                }
            }
        }
    }
}
