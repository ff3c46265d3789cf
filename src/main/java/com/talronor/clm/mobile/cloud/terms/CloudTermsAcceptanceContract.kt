/*
 * Declares the terms-acceptance screen's contract. The view renders a state object and exposes
 * accept, decline and postpone clicks as Rx streams. The view model changes, refreshes and logs in
 * against that state. The presenter receives label clicks and checkbox changes keyed by a type
 * string. The companion holds string constants and two closed families of serializable route
 * classes.
 */
package com.talronor.clm.mobile.cloud.terms

import com.talronor.clm.mobile.cloud.data.model.AcceptanceContent
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import io.reactivex.Observable
import java.io.Serializable

interface CloudTermsAcceptanceContract {

    interface CloudTermsAcceptanceView : Architecture.Screen<CloudTermsAcceptancePresenter>,
        BaseView {
        fun render(state: CloudTermsAcceptanceViewState)
        /**
         * Each click is an Observable<Any>, so subscribers react to the event and not to the
         * emitted value.
         */
        fun onAcceptClicked() : Observable<Any>
        fun onDeclineClicked() : Observable<Any>
        fun onPostponeClicked() : Observable<Any>
        fun showContent()
        fun hideContent()
    }

    /**
     * Every field is a var with a default, so a state can start empty and be changed in place; as
     * a data class, equals and copy also cover username and password.
     */
    data class CloudTermsAcceptanceViewState(
        var termsAcceptance : TermsAcceptance? = null,
        var customerTerms : TermsAcceptance? = null,
        var errorMessage : String? = null,
        var communicationChannels: List<Dictionary> = emptyList(),
        var termsAccepted : Boolean = false,
        var termsDeclined : Boolean = false,
        var termsPosponed : Boolean = false,
        var username: String? = null,
        var password: String? = null,
        var loginSuccessful: Boolean? = null,
        var isPasswordExpired: Boolean = false,
        override val stateNetwork: String? = null,
        override val stateSync: String? = null,
    ) : BaseViewModel.ApplicationViewState


    interface CloudTermsAcceptanceViewModel : Architecture.ViewModel<CloudTermsAcceptanceViewState> {
        fun onErrorLogin(cause: Throwable)
        fun declineTerms()
        fun postponeTerms()
        fun acceptTerms()
        fun login(username: String, password: String)
        fun refreshState()
        fun updateTerms()
        fun onTermsCheckedChanged(type: String, value: Boolean)
        /**
         * Unlike term changes, channel changes also carry a code.
         */
        fun onChannelCheckedChanged(type: String, value: Boolean, code: String)
    }

    interface CloudTermsAcceptancePresenter : Architecture.Presenter {


        fun onTermsLabelClicked(type: String, data: AcceptanceContent?)


        fun onChannelCheckedChanged(type: String, value: Boolean, code: String)
        fun onTermsCheckedChanged(type: String, value: Boolean)
    }

    companion object {
        val PROFILING = "personalDataProfiling"
        val PROCESSING = "personalDataProcessing"
        val TAC = "termsAndConditions"
        val COMMUNICATIONS = "comm"
        val TP_COMMUNICATIONS = "commtp"
        val MARKETING_COMMUNICATIONS = "commmarketing"

        /**
         * The private constructor lets only nested classes extend this route, so
         * TermsUpdateAfterLogin is its only subtype, and its login details may be null.
         */
        abstract class TermsUpdateRoute private constructor():Serializable {
            class TermsUpdateAfterLogin(val userLoginDetails : CloudLoginContract.CloudUserLoginDetails?): TermsUpdateRoute()
        }
        /**
         * This family is closed the same way; its four outcome classes hold no data, so callers
         * tell them apart by type.
         */
        abstract class TermsAfterUpdateRoute private constructor() : Serializable {
            class TermsDeclined: TermsAfterUpdateRoute()
            class TermsPostponed: TermsAfterUpdateRoute()
            class TermsAccepted: TermsAfterUpdateRoute()
            class TermsAcceptedAfterLogin: TermsAfterUpdateRoute()
        }
    }

}
