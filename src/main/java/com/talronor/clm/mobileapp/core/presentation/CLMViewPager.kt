/*
 * Keeps the page this pager was on, and the view state of each page it showed, across a rebuild of
 * the screen. A page-change listener records each selected position. saveViewState and
 * restoreViewState store and reapply a page view's hierarchy state by position, so callers must
 * pass the same position to both. onSaveInstanceState packs the super state, the position and
 * every stored page into one Bundle, and onRestoreInstanceState unpacks them before passing the
 * super state on.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A pager that keeps the state of the pages it showed ([saveViewState], [restoreViewState]) and
 * the page it was on ([lastKnownLocation]), also when the screen is built again.
 */
open class CLMViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * The page shown last.
     */
    var lastKnownLocation = 0
        /**
         * Only the page listener and a state restore write it. It starts at 0, so a pager that
         * never changed page reports the first one.
         */
        private set

    /**
     * Holds one hierarchy state per position. A later save for the same position replaces the
     * earlier one.
     */
    private val pageStates = SparseArray<SparseArray<Parcelable>>()

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                lastKnownLocation = position
            }
        })
    }

    fun saveViewState(position: Int, view: View) {
        // Uses a fresh array on each save, so nothing from an earlier save of this position is
        // mixed in.
        val state = SparseArray<Parcelable>()
        view.saveHierarchyState(state)
        pageStates.put(position, state)
    }

    fun restoreViewState(position: Int, view: View) {
        // A position that was never saved is left alone, and its view keeps its default state.
        pageStates.get(position)?.let { view.restoreHierarchyState(it) }
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE, super.onSaveInstanceState())
        putInt(LAST_KNOWN_LOCATION, lastKnownLocation)
        // Each page gets its own flat key, PAGE_STATE plus the position. Position 2, for example,
        // is stored as "page2".
        for (i in 0 until pageStates.size()) {
            putSparseParcelableArray(PAGE_STATE + pageStates.keyAt(i), pageStates.valueAt(i))
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle did not come from this class's onSaveInstanceState, so it
        // goes straight to the pager.
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        lastKnownLocation = state.getInt(LAST_KNOWN_LOCATION)
        // Dropping the prefix turns a key back into a position, so "page2" gives 2. Neither of the
        // other two keys starts with "page".
        state.keySet().filter { it.startsWith(PAGE_STATE) }.forEach { key ->
            state.getSparseParcelableArray<Parcelable>(key)?.let { pageStates.put(key.removePrefix(PAGE_STATE).toInt(), it) }
        }
        // The pager's own state is restored last, from its entry under SUPER_STATE.
        super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
    }

    private companion object {
        const val SUPER_STATE = "superState"
        const val LAST_KNOWN_LOCATION = "lastKnownLocation"
        const val PAGE_STATE = "page"
    }
}
