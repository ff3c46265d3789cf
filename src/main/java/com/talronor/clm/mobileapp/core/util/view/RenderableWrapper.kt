package com.talronor.clm.mobileapp.core.util.view

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture

/**
 * A list renderable that hands everything to another one; subclass it to change one part (a
 * click, an extra binding) and keep the rest.
 */
open class RenderableWrapper(private val wrapped: Architecture.CLMListView.Renderable) :
    Architecture.CLMListView.Renderable {

    override val size: Int
        get() = wrapped.size

    override fun getViewTypeForPos(position: Int): Int = wrapped.getViewTypeForPos(position)

    override fun getItemId(position: Int): Long = wrapped.getItemId(position)

    override fun onCreateView(view: View, viewType: Int) = wrapped.onCreateView(view, viewType)

    override fun onItemClick(item: View, position: Int) = wrapped.onItemClick(item, position)

    override fun onSwipeLayoutButtonClick(item: View, itemPos: Int, childPos: Int) =
        wrapped.onSwipeLayoutButtonClick(item, itemPos, childPos)

    override fun bindView(view: View, position: Int) = wrapped.bindView(view, position)
}
