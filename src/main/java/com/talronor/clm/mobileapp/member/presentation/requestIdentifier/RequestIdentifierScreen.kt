/*
 * View for requesting a card. It builds its presenter through the injector, exposes the request
 * button's clicks and disables that button once the request has succeeded.
 */
package com.talronor.clm.mobileapp.member.presentation.requestIdentifier

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * Lets the member ask for a loyalty card.
 */
class RequestIdentifierScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), MemberContract.RequestIdentifierView {

    /**
     * Set only by inject; like any lateinit property, reading it earlier throws.
     */
    override lateinit var presenter: MemberContract.RequestIdentifierPresenter

    override fun inject(fragment: BaseFragment) {
        // The presenter subscribes to the button's clicks as it is built, so this must run after
        // the layout is inflated.
        presenter = injector(context).with(Pair<MemberContract.RequestIdentifierView, androidx.fragment.app.Fragment>(this, fragment)).instance()
    }

    override fun requestIdentifierClicks(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.requestIdentifierButton))

    override fun render(viewState: MemberContract.RequestIdentifierViewState) {
        // Disabling the button on success stops a second request while the presenter navigates
        // away.
        findViewById<CLMButton>(R.id.requestIdentifierButton).isEnabled = !viewState.isSuccess
    }

    companion object {
        /**
         * Navigation entry that inflates screen_request_identifier.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_request_identifier)
    }
}
