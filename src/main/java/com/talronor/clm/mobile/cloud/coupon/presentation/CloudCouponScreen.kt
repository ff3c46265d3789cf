/*
 * Hosts the coupon screen: a view pager of coupon tab pages with a linked tab bar, plus search,
 * wishlist and virtual-card buttons whose clicks go to a presenter. inject must run before any
 * button is pressed, since every click handler reads the presenter that inject sets. inject
 * resolves the presenter and the tab list from the context injector, builds the pager over the
 * host fragment's child fragments, links the tab bar and pads the app bar. render only shows or
 * hides the virtual-card button from the view state.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMAppBarLayout
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMCoordinatorLayout
import com.talronor.clm.mobileapp.core.util.components.CLMFilterSearchView
import com.talronor.clm.mobileapp.core.util.components.CLMTabLayout
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CloudCouponScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CLMCoordinatorLayout(context, attrs, defStyleAttr), CloudCouponContract.CloudCouponView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_main_coupon)
    }

    /**
     * Set only in inject; a click that arrives before inject makes Kotlin throw
     * UninitializedPropertyAccessException here.
     */
    override lateinit var presenter: CloudCouponContract.CloudCouponPresenter
    lateinit var tabs: CloudCouponContract.CloudCouponTabs
    private var topLayoutVisible = true

    override fun render(state: CloudCouponContract.CloudCouponViewState) {
        // GONE rather than INVISIBLE, so a hidden button also frees its layout space.
        if(state.isShowCard)
            findViewById<CLMButton>(R.id.showVirtualCardButton).visibility = View.VISIBLE
        else
            findViewById<CLMButton>(R.id.showVirtualCardButton).visibility = View.GONE
    }

    override fun init() {
        // The qualified super calls the view contract's own init implementation before the filter
        // search button is wired.
        super<CloudCouponContract.CloudCouponView>.init()
        findViewById<CLMFilterSearchView>(R.id.filterSearch).searchButton.setOnClickListener { presenter.onSearchPressed() }
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved with this view and the host fragment as a pair, so one binding
        // can build a presenter for this particular screen and fragment.
        presenter = (context.injector() as KodeinAwareBase).with(Pair<CloudCouponContract.CloudCouponView, Fragment>(this, fragment)).instance()
        tabs = (context.injector() as KodeinAwareBase).kodein.instance()

       // The child fragment manager ties the tab pages to the host fragment rather than to the
       // activity.
       findViewById<ViewPager>(R.id.couponViewPager).adapter = CloudCouponPagerAdapter(fragment.childFragmentManager, tabs, context)
        // setupWithViewPager builds one tab per adapter page, titled by getPageTitle.
        findViewById<CLMTabLayout>(R.id.couponTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.couponViewPager))

        setStatusBarHeight()

        findViewById<CLMTintableImageView>(R.id.searchButton).setOnClickListener {
            presenter.onSearchPressed()
        }

        findViewById<CLMTintableImageView>(R.id.wishlistButton).setOnClickListener {
            presenter.onWishlistPressed()
        }

        findViewById<CLMButton>(R.id.showVirtualCardButton).setOnClickListener {
            presenter.onVirtualCardPressed()
        }
    }

    // Pads the app bar so its content sits below the system status bar.
    private fun setStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no such dimen, and the padding step is
        // then skipped.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if(statusBarHeightId > 0) {
            val height = resources.getDimensionPixelSize(statusBarHeightId)
            // Adds 20 raw pixels under the status bar; a 72 px status bar gives 92 px top padding.
            findViewById<CLMAppBarLayout>(R.id.couponMainScreenAppBar).setPadding(0, height + 20, 0, 0)
        }

    }

    /**
     * Each page position indexes fragmentsWithTitles directly, so getCount, getItem and
     * getPageTitle stay in step with that list.
     */
    private class CloudCouponPagerAdapter(
            fm: FragmentManager,
            val tabs: CloudCouponContract.CloudCouponTabs,
            val context: Context) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter asks for a page only when it has no fragment for that position
            // yet, so the fragment stored in the tab list is reused.
            return tabs.fragmentsWithTitles[position].view
        }

        override fun getCount(): Int {
            return tabs.fragmentsWithTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return context.resources.getString(tabs.fragmentsWithTitles[position].titleRes)
        }
    }
}
