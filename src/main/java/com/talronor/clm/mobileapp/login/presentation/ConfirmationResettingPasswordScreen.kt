/*
 * Custom layout that acts as the confirmation view. inject resolves its presenter from the Kodein
 * injector, keyed by the pair of this view and its hosting fragment. donePressed exposes clicks on
 * the done button as an Observable. The nested state class carries network and sync status strings
 * and a donePressed flag, which the presenter checks to choose between navigating and rendering.
 */
package com.talronor.clm.mobileapp.login.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

open class ConfirmationResettingPasswordScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CLMRelativeLayout(context, attrs, defStyleAttr), LoginContract.ConfirmationResettingPasswordView {
    override lateinit var presenter : LoginContract.ConfirmationResettingPasswordPresenter


    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint (R.layout.screen_confirmation_reset_password)
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)

        // Building the presenter runs its init block, which calls donePressed, so the done button
        // must already be in this layout.
        presenter = injector(context).with(Pair<LoginContract.ConfirmationResettingPasswordView, Fragment>(this, fragment)).instance()
    }

    override fun donePressed(): Observable<Any> {
        return RxView.clicks(findViewById<CLMButton>(R.id.done))
    }

    override fun render(state: ConfirmationResettingPasswordViewState) {
        //nothing to do
    }

    /**
     * With the defaults, the state has empty status strings and donePressed set to false, so the
     * presenter renders it and does not navigate.
     */
    data class ConfirmationResettingPasswordViewState(
        override val stateNetwork: String? = "",
        override val stateSync: String? = "",
        val donePressed :Boolean = false
    ) : BaseViewModel.ApplicationViewState
}
