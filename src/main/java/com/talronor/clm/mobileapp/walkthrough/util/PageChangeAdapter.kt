package com.talronor.clm.mobileapp.walkthrough.util

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener with empty callbacks, so a subclass overrides only what it needs. It keeps
 * the last scroll state in [scrollState], set before a subclass reads it after calling super.
 */
open class PageChangeAdapter : ViewPager.OnPageChangeListener {

    /**
     * One of ViewPager.SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING.
     */
    var scrollState: Int = ViewPager.SCROLL_STATE_IDLE
        private set

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
