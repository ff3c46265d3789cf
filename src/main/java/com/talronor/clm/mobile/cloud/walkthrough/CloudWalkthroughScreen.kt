/*
 * Customizes the shared walkthrough screen view for the cloud app. The login and register layouts
 * also reveal three social sign-in buttons inside the bottom login panel. inject must run before
 * the other methods. It resolves the presenter from the injector using this view and the hosting
 * fragment, stores the fragment, refreshes language content and applies resource flags to the
 * register and guest buttons. Language selection goes through the stored fragment and recreates
 * the activity once the change succeeds.
 */
package com.talronor.clm.mobile.cloud.walkthrough

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.walkthrough.R
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

import com.talronor.clm.mobileapp.core.util.ClmLogger

import androidx.fragment.app.Fragment

import io.reactivex.rxkotlin.subscribeBy

import kotlin.Pair

open class CloudWalkthroughScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WalkthroughScreen(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass layout, so these VISIBLE settings are applied last. Each button is
     * searched for only inside viewLoginBottomPanel.
     */
    override fun showLoginLayout() {
        super.showLoginLayout()
        findViewById<View>(com.talronor.clm.mobile.cloud.R.id.viewLoginBottomPanel)
            .findViewById<Button>(R.id.walkthroughFacebookButton).visibility = View.VISIBLE
        findViewById<View>(com.talronor.clm.mobile.cloud.R.id.viewLoginBottomPanel)
            .findViewById<Button>(R.id.walkthroughGoogleButton).visibility = View.VISIBLE
        findViewById<View>(com.talronor.clm.mobile.cloud.R.id.viewLoginBottomPanel)
            .findViewById<Button>(R.id.walkthroughTwitterButton).visibility = View.VISIBLE
    }

    /**
     * Makes the same three panel buttons visible as showLoginLayout, applied after the base
     * register layout.
     */
    override fun showRegisterLayout() {
        super.showRegisterLayout()
        findViewById<View>(com.talronor.clm.mobile.cloud.R.id.viewLoginBottomPanel)
            .findViewById<Button>(R.id.walkthroughFacebookButton).visibility = View.VISIBLE
        findViewById<View>(com.talronor.clm.mobile.cloud.R.id.viewLoginBottomPanel)
            .findViewById<Button>(R.id.walkthroughGoogleButton).visibility = View.VISIBLE
        findViewById<View>(com.talronor.clm.mobile.cloud.R.id.viewLoginBottomPanel)
            .findViewById<Button>(R.id.walkthroughTwitterButton).visibility = View.VISIBLE
    }

    /**
     * Needs baseFragment from inject. If changeLanguageSingle returns null, nothing is subscribed
     * and the activity is not recreated. Recreation happens only in onSuccess.
     */
    override fun setSelectedLang(languageCode: String) {
        baseFragment.changeLanguageSingle(languageCode)
            ?.subscribeBy(onSuccess = {
                ClmLogger.log("Language change $languageCode try CloudWalScreen")
                    recreateActivity()
            })

    }

    override fun inject(fragment: BaseFragment) {
        // The Pair of this view and the fragment is the argument the injector's factory receives
        // when it builds the presenter.
        presenter = injector(context)
                .with(Pair<WalkthroughContract.WalkthroughView, Fragment>(this, fragment))
                .instance<WalkthroughContract.WalkthroughPresenter>()
        baseFragment = fragment

        // The header and content are refreshed on every inject. The cast requires the injected
        // presenter to implement CloudWalkthroughPresenter.
        baseFragment.updateLanguageHeader()
        (presenter as CloudWalkthroughContract.CloudWalkthroughPresenter).updateContentModelAfterLanguageChange()

        // buttons stay visible unless the resource flag is explicitly false
        if (fragment.activity?.application?.resources?.getBoolean(R.bool.isShowEnrollment) == false) {
            findViewById<CLMButton>(com.talronor.clm.mobile.cloud.R.id.walkthroughRegisterButton).visibility = View.GONE
        } else {
            findViewById<CLMButton>(com.talronor.clm.mobile.cloud.R.id.walkthroughRegisterButton).visibility = View.VISIBLE
        }

        // Unlike the register button, the guest button becomes INVISIBLE, not GONE, so it keeps
        // its space in the layout. With no activity the comparison is null == false, so the button
        // stays VISIBLE.
        if (fragment.activity?.application?.resources?.getBoolean(R.bool.isShowGuest) == false) {
            findViewById<CLMButton>(com.talronor.clm.mobile.cloud.R.id.visitAsGuest).visibility = View.INVISIBLE
        } else {
            findViewById<CLMButton>(com.talronor.clm.mobile.cloud.R.id.visitAsGuest).visibility = View.VISIBLE
        }

        setStatusBarHeight()
    }

    companion object {
        /**
         * Navigation target for this screen, built from the shared screen_walkthrough layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_walkthrough)
    }
}
