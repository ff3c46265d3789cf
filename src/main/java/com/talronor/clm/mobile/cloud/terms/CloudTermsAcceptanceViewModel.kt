/*
 * Backs a terms-and-conditions acceptance screen. On creation it keeps the given cloud credentials
 * only when their password is not blank, puts them into the view state, starts loading the
 * customer's and the public terms, and loads the communication-channel dictionary. The loaded
 * terms are merged into one editable `TermsAcceptanceSend` that the checkbox and channel callbacks
 * change in place. `acceptTerms` sends that object and, when credentials exist, logs in with them
 * afterwards. Every subscription is added to `disposables`, and every screen change goes through
 * `setState` on a copy of the current state.
 */
package com.talronor.clm.mobile.cloud.terms

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract.CloudUseCase
import com.talronor.clm.mobile.cloud.data.CloudRepository
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend
import com.talronor.clm.mobile.cloud.data.model.realm.toSendAcceptance
import com.talronor.clm.mobile.cloud.login.CloudLoginContract.CloudUserLoginDetails
import com.talronor.clm.mobile.cloud.login.CloudPasswordExpiredError
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract.CloudTermsAcceptanceViewState
import com.talronor.clm.mobileapp.core.ParametersContract.ParametersUseCase
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.domain.user.UserContract.UserUseCase
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract.LoginUseCase
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

class CloudTermsAcceptanceViewModel(val app: Application, userLoginDetails: CloudUserLoginDetails?): BaseViewModel<CloudTermsAcceptanceViewState>(app),
    CloudTermsAcceptanceContract.CloudTermsAcceptanceViewModel {

    private var userLoginDetails: CloudUserLoginDetails? = null
    private val cloudUseCase: CloudUseCase = injector(app).instance()
    private val loginUseCase: LoginUseCase = injector(app).instance()
    protected val synchronizationUseCase: ParametersUseCase = injector(app).instance()
    /**
     * Stays null until `setUpTerms` runs on the first terms emission. Until then the checkbox and
     * channel handlers do nothing, and `acceptTerms` sends nothing.
     */
    private var termsAcceptance: TermsAcceptanceSend? = null
    /**
     * Non-null only when the constructor received details with a non-blank password. `updateTerms`
     * and `acceptTerms` use it to choose between the credential branch and the session branch.
     */
    var user: CloudUserLoginDetails? = null

    init {
        this.userLoginDetails = userLoginDetails

        // Credentials without a password cannot be used to log in again
        user = userLoginDetails?.let {
            if(it.password.isBlank()) return@let null
            return@let it
        }

        // Puts the retained login and password into the state so the screen can read them.
        user?.let { data ->
            setState(state.copy(
                username = data?.login,
                password = data?.password
            ))
        }
        // This must run after `user` is assigned, because `updateTerms` picks its request path
        // from `user`.
        updateTerms()
        getCommunicationChannels()
    }

    /**
     * Receives the pair built by `combineLatest`: `first` is the customer's acceptance and
     * `second` is the public terms. It shows progress when subscribed and hides it on the first
     * value or on an error.
     */
    inner class GetTaCObserver: ViewModelObserver<Pair<TermsAcceptance, TermsAcceptance>>(this@CloudTermsAcceptanceViewModel) {

        override fun onStart() {
            super.onStart()
            ClmLogger.log("LOG123 started getcus3")
            postEvent(ProgressResult())
        }

        override fun onNext(tacPair: Pair<TermsAcceptance, TermsAcceptance>) {
            val publicTerms = tacPair.second
            val customerTerms = tacPair.first
            // The editable copy is rebuilt before the state changes. `combineLatest` emits again
            // whenever either source emits, and each rebuild replaces `termsAcceptance`, dropping
            // any checkbox edits made before it.
            setUpTerms(publicTerms, customerTerms)
            postEvent(HideProgressResult())
            setState(state.copy(customerTerms = customerTerms, termsAcceptance = publicTerms))
        }

        override fun onError(e: Throwable) {
            postEvent(HideProgressResult())
            // A throwable without a message is stored as an empty string.
            setState(state.copy(errorMessage = e.message?:""))
        }
    }

    override fun updateTerms() {
        // `subscribeWith` and `addTo` both return the subscribed observer, so `disposable` is null
        // only when `user` is null.
        val disposable = user?.let {
            Observables.combineLatest(
                cloudUseCase.getCustomerTaCAcceptance(it, "b2c_api_tac"),
                cloudUseCase.getTaCAcceptance()
            )
                .subscribeWith(GetTaCObserver())
                .addTo(disposables)
        }

        // Without cloud credentials, fall back to the current session
        if(disposable == null) {
            // With no usable credentials and no logged-in session, nothing is requested. Progress
            // is never shown, and `termsAcceptance` stays null.
            if (injector(app).instance<UserUseCase>().isLoggedIn()) {
                Observables.combineLatest(
                    cloudUseCase.getCustomerTaCAcceptance(null, null),
                    cloudUseCase.getTaCAcceptance()
                )
                    .subscribeWith(GetTaCObserver())
                    .addTo(disposables)
            }
        }

    }

    override fun acceptTerms() {
        // This is null when either `user` or `termsAcceptance` is null, and control then falls to
        // the session branch below. If `termsAcceptance` is null, neither branch sends anything.
        val disposable = user?.let { userData ->
            termsAcceptance?.let { tac ->
                tac.loyalty?.communications = null
                tac.loyalty?.thirdPartyCommunications = null
                tac.loyalty?.marketingCommunications = null

                // Any consent that is explicitly false is turned to true, while null consents and
                // missing sections are left as they are. For example, if processing was unticked
                // to false it is still sent as true, but a null profiling consent stays null.
                if(tac.loyalty?.termsAndConditions?.memberConsent == false) {
                    tac.loyalty?.termsAndConditions?.memberConsent = true
                }
                if(tac.gdpr?.personalDataProfiling?.memberConsent == false) {
                    tac.gdpr?.personalDataProfiling?.memberConsent = true
                }
                if(tac.gdpr?.personalDataProcessing?.memberConsent == false) {
                    tac.gdpr?.personalDataProcessing?.memberConsent = true
                }
                cloudUseCase.updateTaCAcceptance(
                    tac,
                    userData,
                    CloudRepository.tacScope
                )
                    .subscribeWith(ViewModelCompletableObserver(this, true){
                        // Marks the terms as pending, then logs in with the stored credentials.
                        // loginSuccessful turns true only after that login completes.
                        setState(state.copy(termsAccepted = true, termsDeclined = false, loginSuccessful = false))
                        login(userData.login, userData.password)
                    })
                    .addTo(disposables)
            }
        }

        // This session branch sends without credentials or scope, keeps the communications blocks,
        // forces the same three consents, and performs no login.
        if(disposable == null) {
            termsAcceptance?.let { tac ->
                if(tac.loyalty?.termsAndConditions?.memberConsent == false) {
                    tac.loyalty?.termsAndConditions?.memberConsent = true
                }
                if(tac.gdpr?.personalDataProfiling?.memberConsent == false) {
                    tac.gdpr?.personalDataProfiling?.memberConsent = true
                }
                if(tac.gdpr?.personalDataProcessing?.memberConsent == false) {
                    tac.gdpr?.personalDataProcessing?.memberConsent = true
                }
                cloudUseCase.updateTaCAcceptance(
                    tac
                )
                    .subscribeWith(ViewModelCompletableObserver(this, true){
                        setState(state.copy(termsAccepted = true, termsDeclined = false))
                    })
                    .addTo(disposables)
            }
        }

    }

    override fun declineTerms() {
        // Only state flags change here; nothing is sent to the cloud.
        setState(state.copy(termsAccepted = false, termsDeclined = true))
    }

    override fun postponeTerms() {
        // Only `termsAccepted` is reset here; `termsDeclined` keeps whatever value it had.
        setState(state.copy(termsAccepted = false, termsPosponed = true))
    }

    override fun refreshState() {
        // Clears the accept and decline flags, but leaves `termsPosponed` and `loginSuccessful`
        // untouched.
        setState(state.copy(termsAccepted = false, termsDeclined = false))
    }

    override fun onErrorLogin(cause: Throwable) {
        // An expired password raises a dedicated flag instead of an error message, so the screen
        // can react to it separately.
        if(cause is CloudPasswordExpiredError) {
            setState(state.copy(isPasswordExpired = true))
        } else {
            setState(state.copy(errorMessage = cause.message?:""))
        }
    }

    /**
     * `loginSuccessful` is reset to false when the login is subscribed. A failure posts an
     * `ErrorResult` before the observer sees it, and the flag turns true only when the login
     * completes.
     */
    override fun login(username: String, password: String) {
        loginUseCase.login(username, password, null)
            .doOnSubscribe {
                setState(state.copy(loginSuccessful = false))
            }
            .doOnError {
                postEvent(ErrorResult(it))
            }
            .subscribeWith(ViewModelCompletableObserver(this, true){
                setState(state.copy(loginSuccessful = true))
            })
            .addTo(disposables)
    }

    /**
     * Ticking communications or third-party communications changes nothing here; their channels
     * are handled per code by `onChannelCheckedChanged`. Unknown types are ignored.
     */
    override fun onTermsCheckedChanged(type: String, value: Boolean) {
        if(type == CloudTermsAcceptanceContract.TAC) {
            acceptTermsAndConditions(value)
        } else if(type == CloudTermsAcceptanceContract.PROCESSING) {
            acceptProcessing(value)
        } else if(type == CloudTermsAcceptanceContract.PROFILING) {
            acceptProfiling(value)
        } else if(type == CloudTermsAcceptanceContract.COMMUNICATIONS) {

        } else if(type == CloudTermsAcceptanceContract.TP_COMMUNICATIONS) {

        }
    }

    /**
     * Only the two communications types are handled, and any other type, such as marketing, is
     * ignored.
     */
    override fun onChannelCheckedChanged(type: String, value: Boolean, code: String) {
        if(type == CloudTermsAcceptanceContract.COMMUNICATIONS) {
            if(value) {
                addCommunicationsChannel(code)
            } else {
                removeCommunicationsChannel(code)
            }
        } else if(type == CloudTermsAcceptanceContract.TP_COMMUNICATIONS) {
            if(value) {
                addThirdPartyCommunicationsChannel(code)
            } else {
                removeThirdPartyCommunicationsChannel(code)
            }
        }
    }

    /**
     * A new list with the channel appended replaces the old one, but only when a channel list
     * already exists. `setUpTerms` supplies an empty list for each block that is present. Adding
     * the same code twice leaves two entries.
     */
    private fun addCommunicationsChannel(code: String) {
        termsAcceptance?.loyalty?.communications?.let { communications ->
            communications.communicationChannels?.let {
                communications.communicationChannels = it.toMutableList().apply { add(CommunicationChannelImpl(code)) }
            }
        }
    }

    /**
     * `remove` drops the first element equal to a new `CommunicationChannelImpl(code)`, so a match
     * depends on that class's equality.
     */
    private fun removeCommunicationsChannel(code: String) {
        termsAcceptance?.loyalty?.communications?.let { communications ->
            communications.communicationChannels?.let {
                communications.communicationChannels = it.toMutableList().apply { remove(CommunicationChannelImpl(code)) }
            }
        }
    }

    private fun addThirdPartyCommunicationsChannel(code: String) {
        termsAcceptance?.loyalty?.thirdPartyCommunications?.let { communications ->
            communications.communicationChannels?.let {
                communications.communicationChannels = it.toMutableList().apply { add(CommunicationChannelImpl(code)) }
            }
        }
    }

    private fun removeThirdPartyCommunicationsChannel(code: String) {
        termsAcceptance?.loyalty?.thirdPartyCommunications?.let { communications ->
            communications.communicationChannels?.let {
                communications.communicationChannels = it.toMutableList().apply { remove(CommunicationChannelImpl(code)) }
            }
        }
    }

    /**
     * Each of these three setters silently does nothing when any link in its chain is null.
     */
    private fun acceptTermsAndConditions(value: Boolean) {
        termsAcceptance?.loyalty?.termsAndConditions?.memberConsent = value
    }

    private fun acceptProcessing(value: Boolean) {
        termsAcceptance?.gdpr?.personalDataProcessing?.memberConsent = value
    }

    private fun acceptProfiling(value: Boolean) {
        termsAcceptance?.gdpr?.personalDataProfiling?.memberConsent = value
    }

    /**
     * The dictionary list from each emission replaces the previous list in the state.
     */
    private fun getCommunicationChannels() {
        synchronizationUseCase.getDictionary("COMMUNICATION_CHANNELS")
            .subscribeWith(ViewModelObserver<List<Dictionary>>(this) {
                setState(state.copy(communicationChannels = it))
            })
            .addTo(disposables)
    }

    // Fills the parts missing from the customer's acceptance with the public terms
    private fun setUpTerms(publicTerms: TermsAcceptance, customerTerms: TermsAcceptance?) {
        // The public copy supplies whole sections by reference, so edits to a section taken from
        // it change that converted object too.
        val publicTermsSend = publicTerms.toSendAcceptance()
        termsAcceptance = customerTerms?.toSendAcceptance()
        if(termsAcceptance == null) {
            termsAcceptance = TermsAcceptanceSend()
        }
        termsAcceptance?.let { tac ->
            if(tac.loyalty == null)
                tac.loyalty = publicTermsSend.loyalty
            // A customer terms-and-conditions section with no accepted version is replaced
            // entirely by the public one. For example, `acceptedVersion == null` means the public
            // section is used, and its consent is the one the checkbox edits.
            if (tac.loyalty!!.termsAndConditions?.acceptedVersion == null)
                tac.loyalty!!.termsAndConditions = publicTermsSend.loyalty?.termsAndConditions
            // An existing gdpr section is filled field by field; a missing one is taken whole from
            // the public terms.
            if(tac.gdpr != null) {
                if (tac.gdpr!!.personalDataProcessing == null)
                    tac.gdpr!!.personalDataProcessing = publicTermsSend.gdpr?.personalDataProcessing
                if (tac.gdpr!!.personalDataProfiling == null)
                    tac.gdpr!!.personalDataProfiling = publicTermsSend.gdpr?.personalDataProfiling
            } else {
                tac.gdpr = publicTermsSend.gdpr
            }
            // Each communications block that is present gets a non-null channel list, so that the
            // add and remove channel handlers can act on it.
            tac.loyalty?.thirdPartyCommunications?.let { communications ->
                if(communications?.communicationChannels == null) {
                    communications.communicationChannels = mutableListOf()
                }
            }
            tac.loyalty?.communications?.let { communications ->
                if(communications?.communicationChannels == null) {
                    communications.communicationChannels = mutableListOf()
                }
            }
            tac.loyalty?.marketingCommunications?.let { communications ->
                if(communications?.communicationChannels == null) {
                    communications.communicationChannels = mutableListOf()
                }
            }
        }
    }

    /**
     * The screen starts with neither accepted nor declined; every other state field keeps its
     * default.
     */
    override fun getDefaultViewState(): CloudTermsAcceptanceViewState {
        return CloudTermsAcceptanceViewState(termsAccepted = false, termsDeclined = false)
    }

}
