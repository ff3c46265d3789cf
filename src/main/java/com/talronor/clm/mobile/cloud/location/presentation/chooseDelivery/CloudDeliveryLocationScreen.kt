/*
 * Runs the delivery-location picker: a tabbed ViewPager, a bottom sheet and a bottom choose
 * button. inject resolves the presenter from the Kodein injector, then builds the bottom sheet
 * controller, the tabs and the pager adapter. The presenter must be set before injectBottomSheet,
 * because the controller is given it. init wires the toolbar and the button to presenter calls.
 * Each render enables or dims the button, and page changes and render both set the button bar's
 * elevation.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list.CloudDeliveryLocationListScreen
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMTabLayout
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.main.LocationScreen
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import java.lang.ref.WeakReference

class CloudDeliveryLocationScreen : LocationScreen, CloudLocationContract.CloudDeliveryLocationScreen {
    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_cloud_delivery_location)
    }

    /**
     * The one- and two-argument constructors delegate to the three-argument one with a null
     * attribute set or a zero default style, as a view inflated from XML needs.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun render(state: LocationContract.LocationState) {
        super.render(state)

        // The button is usable only once the state holds a chosen location; a null chooseLocation
        // dims and disables it.
        renderChooseButton(state.chooseLocation != null)
    }

    override fun init() {
        // The qualified super call picks LocationScreen's init among the supertypes.
        super<LocationScreen>.init()

        initToolbar()
        initChooseButton()
    }

    private fun initToolbar() {
        findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(R.string.labels_cloud_deliveryLocation_chooseLocation)
        findViewById<CLMToolbarBig>(R.id.toolbar).hideBackgroundImage()
        findViewById<CLMToolbarBig>(R.id.toolbar).setState(ToolbarContract.State.DEFAULT)
        findViewById<CLMToolbarBig>(R.id.toolbar).hideBackButton()
        // The first right icon, drawn as a close button below, sends the user back to the
        // choose-delivery step through the presenter.
        findViewById<CLMToolbarBig>(R.id.toolbar).setOnFirstRightIconClick {
            (presenter as CloudLocationContract.CloudDeliveryLocationPresenter).goToChooseDelivery()
        }
        findViewById<CLMToolbarBig>(R.id.toolbar).setFirstRightCustomIcon(ContextCompat.getDrawable(context, R.drawable.close_button_3))
    }

    override fun inject(fragment: BaseFragment) {
        val injector = context.injector() as KodeinAwareBase
        // The screen and its fragment are passed as the injection argument.
        presenter = injector.with(
            Pair<CloudLocationContract.CloudDeliveryLocationScreen, Fragment>(this, fragment)
        ).instance<CloudLocationContract.CloudDeliveryLocationPresenter>()

        injectBottomSheet()
        val tabs = getTabs()

        // The child fragment manager nests the tab pages in the hosting fragment, and the order of
        // the tabs sets the pager positions handled below.
        findViewById<ViewPager>(R.id.locationViewPager).adapter =
            LocationScreen.LocationPagerAdapter(
                fragment.childFragmentManager,
                tabs,
                context
            )
        findViewById<CLMTabLayout>(R.id.locationTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.locationViewPager))

        findViewById<ViewPager>(R.id.locationViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Positions follow the order of the tabs list; any position other than 0 or 1 does
            // nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // The button bar is flattened only when the presenter reports that the
                        // bottom sheet is shown.
                        if ((presenter as CloudLocationContract.CloudDeliveryLocationPresenter).showBottomSheet()) {
                            findViewById<FrameLayout>(R.id.chooseBottomButtonLayout).elevation = 0f
                        }
                    }
                    1 -> {
                        (bottomSheetController as CloudDeliveryLocationBottomSheetController).collapse()
                        // Reads the list from the second tab's fragment view; if that view is not
                        // created yet, this yields null and the refresh is skipped.
                        val listView = ((tabs.fragmentsWithTitleResId[position].first as Fragment).view as CloudDeliveryLocationListScreen?)
                            ?.findViewById<CLMListView>(R.id.list)
                        // Refresh only a list that has already been set up
                        if (listView != null && listView.isInitialized()) {
                            listView.notifyDataSetChanged()
                        }
                    }
                }
            }

        })

        findViewById<CLMToolbarBig>(R.id.toolbar).hideBackgroundImage()
    }

    override fun injectBottomSheet() {
        val injector = context.injector() as KodeinAwareBase
        // The bottom sheet view is held through a weak reference and paired with the current
        // presenter.
        bottomSheetController = injector.with(
            Pair<WeakReference<View>, LocationContract.LocationPresenter>(
                WeakReference<View>(findViewById<LinearLayout>(R.id.viewCloudDeliveryBottomSheet)), presenter
            )
        ).instance<CloudDeliveryLocationBottomSheetController>()
    }

    override fun getTabs(): LocationContract.LocationTabs {
        val tabs = (context.injector() as KodeinAwareBase)
            .instance<CloudLocationContract.CloudDeliveryLocationTabs>()
        return LocationContract.LocationTabs(tabs.fragmentsWithTitleResId)
    }

    private fun initChooseButton() {
        findViewById<CLMButton>(R.id.chooseBottomButton).setOnClickListener {
            (presenter as CloudLocationContract.CloudDeliveryLocationPresenter).onChooseLocation()
        }
    }

    /**
     * Example: enabled on page 0 gives alpha 1.0 and elevation 0; enabled on page 1 gives
     * elevation 8; disabled gives alpha 0.5 and elevation 8 on any page.
     */
    private fun renderChooseButton(enabled: Boolean) {
        if (enabled) {
            findViewById<CLMButton>(R.id.chooseBottomButton).alpha = 1.0f
            findViewById<CLMButton>(R.id.chooseBottomButton).isEnabled = true
            findViewById<FrameLayout>(R.id.chooseBottomButtonLayout).elevation =
                if (findViewById<ViewPager>(R.id.locationViewPager).currentItem == 0) 0f else 8f
        } else {
            findViewById<CLMButton>(R.id.chooseBottomButton).alpha = 0.5f
            findViewById<CLMButton>(R.id.chooseBottomButton).isEnabled = false
            findViewById<FrameLayout>(R.id.chooseBottomButtonLayout).elevation = 8f
        }
    }
}
