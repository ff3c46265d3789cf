package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A view pager that keeps what was typed on each page while the page's views are away: the
 * adapter saves a page when it is left or destroyed and restores it when it is built again.
 */
open class CLMViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val pageStates = SparseArray<SparseArray<Parcelable>>()

    fun saveViewState(position: Int, view: View) {
        val state = SparseArray<Parcelable>()
        view.saveHierarchyState(state)
        pageStates.put(position, state)
    }

    /**
     * Puts back the state saved for the page; a page never saved is left as it is.
     */
    fun restoreViewState(position: Int, view: View) {
        pageStates.get(position)?.let { view.restoreHierarchyState(it) }
    }

    fun clearViewStates() = pageStates.clear()
}
