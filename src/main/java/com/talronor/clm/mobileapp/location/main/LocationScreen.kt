/*
 * Provides the location screen view, which is wired up by its hosting fragment through inject. The
 * injector resolves the presenter from this screen and the fragment. The bottom sheet controller
 * is then resolved with that presenter, so the presenter must be assigned first. A tabbed pager is
 * built from the injected tabs and linked to the tab layout. Changing pages hides the bottom
 * sheet, and the toolbar title depends on whether the menu view is shown.
 */
package com.talronor.clm.mobileapp.location.main

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMTabLayout
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

import java.lang.ref.WeakReference

open class LocationScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), LocationContract.LocationScreen {


     /**
      * Both lateinit properties throw UninitializedPropertyAccessException if read before inject
      * has run.
      */
     override lateinit var presenter: LocationContract.LocationPresenter
     override lateinit var bottomSheetController: LocationContract.LocationBottomSheetController


    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(Pair<LocationContract.LocationScreen, Fragment>(this, fragment)).instance()
        injectBottomSheet()
        val tabs = getTabs()
        val viewPager = findViewById<ViewPager>(R.id.locationViewPager)
        // The child fragment manager of the host fragment owns the tab fragments, nesting them
        // inside that fragment.
        viewPager.adapter = LocationPagerAdapter(
            fragment.childFragmentManager,
            tabs,
            context
        )
        // Tab labels come from the adapter's getPageTitle.
        findViewById<CLMTabLayout>(R.id.locationTabLayout).setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) =Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            )=Unit

            override fun onPageSelected(position: Int) {
                bottomSheetController.hide()
            }
        })
        setTitle()
        findViewById<CLMToolbarBig>(R.id.toolbar).hideBackgroundImage()
    }

    /**
     * Reads presenter, so it must run after the presenter is assigned; the bottom sheet view is
     * passed only through a WeakReference.
     */
    override fun injectBottomSheet() {
        bottomSheetController = injector(context).with(Pair<WeakReference<android.view.View>, LocationContract.LocationPresenter>(WeakReference(findViewById<ConstraintLayout>(R.id.locationBottomSheet)), presenter)).instance()
    }

    /**
     * When the menu view is shown, the back button is hidden and the large title comes from
     * resources; otherwise only a small title is set.
     */
    open fun setTitle() {
        val menuView = injector(context).instance<MenuContract.View>()
        menuView.let {
            if(it.isShow()) {
                findViewById<CLMToolbarBig>(R.id.toolbar).hideBackButton()
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(resources.getString(R.string.labels_cma_location_title))
            } else {
                findViewById<CLMToolbarBig>(R.id.toolbar).setTitleSmall("Click and Collect")
            }
        }
    }

    /**
     * Open so a subclass can supply its own tabs instead of the injected ones.
     */
    open fun getTabs(): LocationContract.LocationTabs = injector(context).instance()


    override fun render(state: LocationContract.LocationState) = Unit

    /**
     * Each entry in fragmentsWithTitleResId pairs a tab fragment with its title string resource;
     * the position indexes that list.
     */
    class LocationPagerAdapter(
        fm: FragmentManager,
        val tabs: LocationContract.LocationTabs,
        val context: Context
    ) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return tabs.fragmentsWithTitleResId[position].first
        }

        override fun getCount(): Int {
            return tabs.fragmentsWithTitleResId.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return context.resources.getString(tabs.fragmentsWithTitleResId[position].second)
        }
    }

    companion object {
         /**
          * Navigation entry that inflates this screen from the screen_location layout.
          */
         val ENTRY = Architecture.Navigator.NavigationPoint(layoutId = R.layout.screen_location)
    }
}
