/*
 * Customises the walkthrough screen inherited from CloudWalkthroughScreen. It replaces the
 * animation hooks with no-ops, offsets the settings icon below the status bar, and attaches a
 * two-page adapter to the pager. The pager is then linked to the tab indicator.
 */
package com.talronor.clm.mobile.puma

import android.content.Context
import android.util.AttributeSet

import com.talronor.clm.mobile.R
import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughScreen
import com.talronor.clm.mobileapp.core.util.components.CLMTabLayout
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.walkthrough.util.PageChangeAdapter
import com.talronor.clm.mobileapp.walkthrough.util.WrapContentHeightViewPager

class PumaWalkthroughScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CloudWalkthroughScreen(context, attrs, defStyleAttr) {

    /**
     * These three overrides have empty bodies, so the base screen's calls to them run no
     * animation.
     */
    override fun startAnimation() {

    }

    override fun stopAnimation() {

    }

    override fun initAnimView() {

    }

    /**
     * When withoutPadding is false, the top padding is the status bar height plus 30 px. For
     * example, a 72 px bar gives 102 px.
     */
    override fun setStatusBarHeight(withoutPadding: Boolean) {
        if (withoutPadding) {
            findViewById<CLMTintableImageView>(R.id.showSettings).setPadding(0, 0, 0, 0)
        } else {
            val statusBarId = resources.getIdentifier("status_bar_height",
                    "dimen", "android")
            // getIdentifier returns 0 when the resource is absent, and then the padding is left
            // unchanged.
            if (statusBarId > 0) {
                val statusBarheight = resources.getDimensionPixelSize(statusBarId)
                findViewById<CLMTintableImageView>(R.id.showSettings).setPadding(0, statusBarheight + 30, 0, 0)
            }
        }
    }

    override fun initWalkthroughPager() {
        findViewById<WrapContentHeightViewPager>(R.id.walkthroughViewPager).adapter = PumaWalkthroughPagerAdapter(context)
        // A limit of 1 keeps one neighbouring page built, so both of the two pages stay in memory.
        findViewById<WrapContentHeightViewPager>(R.id.walkthroughViewPager).offscreenPageLimit = 1

        findViewById<WrapContentHeightViewPager>(R.id.walkthroughViewPager).addOnPageChangeListener(object : PageChangeAdapter() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        // Runs after the adapter is assigned, so the indicator is linked to a pager that already
        // has its pages.
        findViewById<CLMTabLayout>(R.id.walkthroughTabIndicator)
                .setupWithViewPager(findViewById<WrapContentHeightViewPager>(R.id.walkthroughViewPager))
    }
}
