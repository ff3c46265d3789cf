/*
 * Puts the rejected offers settings screen into a LinearLayout. The ENTRY navigation point refers
 * to its layout. inject resolves the presenter through Kodein using the screen and its hosting
 * fragment. init then styles the toolbar that the layout provides.
 */
package com.talronor.clm.mobileapp.core.presentation.settings.rejectedOffers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.github.salomonbrys.kodein.KodeinAwareBase

class RejectedOffersScreen @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyleAttr:Int = 0):
    RejectedOffersContract.Screen, Architecture.CLMCallback, LinearLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * The navigator opens this screen through this point, which refers to the
         * screen_rejected_offers layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_rejected_offers)
    }

    /**
     * Reading this before inject has run throws, because a lateinit property starts out unset.
     */
    override lateinit var presenter: RejectedOffersContract.Presenter

    /**
     * The base init is called first, and then the toolbar with id toolbar from the inflated layout
     * is changed: its background image is hidden and its title is set.
     */
    override fun init() {
        super.init()
        findViewById<CLMToolbarBig>(R.id.toolbar).hideBackgroundImage()
        findViewById<CLMToolbarBig>(R.id.toolbar).setTitle(R.string.labels_cma_settings_rejectedOffers)
    }

    override fun inject(fragment: BaseFragment) {
        // The Pair of this screen and the fragment is passed as the Kodein context, so the
        // presenter binding can receive both.
        presenter =
            (context.injector() as KodeinAwareBase).with(Pair(this, fragment)).instance()
    }

}
