/*
 * Feeds a ViewPager three fixed walkthrough pages, inflating each page's layout when the pager
 * asks for that position. The inflated View itself serves as the page key, and destroying a page
 * detaches it from the container.
 */
package com.talronor.clm.mobileapp.walkthrough.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.talronor.clm.mobileapp.walkthrough.R

open class WalkthroughPagerAdapter(val context: Context) : PagerAdapter() {

    private var mItems = listOf(
        R.layout.view_walkthrough_tab_1,
        R.layout.view_walkthrough_tab_2,
        R.layout.view_walkthrough_tab_3
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the next lines add the view themselves, and with true
        // inflate would return the container rather than the page.
        val layout: View = inflater.inflate(mItems[position], container, false)
        // Tags pages "view0" to "view2" by position.
        layout.tag = "view$position"
        container.addView(layout)
        return layout
    }

    /**
     * A page matches only when it is the same View that instantiateItem returned.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /**
     * Always 3, the length of mItems.
     */
    override fun getCount() = mItems.size
}
