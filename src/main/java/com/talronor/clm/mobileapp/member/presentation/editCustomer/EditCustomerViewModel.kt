/*
 * Drives a screen for viewing and editing one customer's details by building an immutable view
 * state that is replaced by a copy on every change. On construction it stores the route,
 * subscribes to network and sync status, loads the customer, and uses the route to decide whether
 * to load attributes and titles, genders or languages, or to flag a terms change. Every
 * subscription is added to the shared disposables container. onEditCustomer later sends whatever
 * customer, attribute and terms flag the state holds at that moment.
 */
package com.talronor.clm.mobileapp.member.presentation.editCustomer

import android.app.Application
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.MyAccountDetailsRecordTag
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo

open class EditCustomerViewModel constructor(app: Application, override val route: String) : BaseViewModel<MemberContract.EditCustomerViewState>(app), MemberContract.EditCustomerViewModel {

    protected val useCase: MemberContract.MemberUseCase = app.injector().instance()
    protected val synchronizationUseCase: ParametersContract.ParametersUseCase = app.injector().instance()

    /**
     * Both observers come from the injector with this view model passed in, so the binding decides
     * which concrete observer is used.
     */
    private val updateCustomerDetailsObserver: Observers.UpdateCustomerDetailsObserver = app.injector().with(this).instance()
    private val getCustomerDetailsObserver: Observers.GetCustomerDetailsObserver = app.injector().with(this).instance()

    /**
     * Lets the base observer handle the item first, then puts the loaded customer into state,
     * replacing any earlier copy.
     */
    inner class GetCustomerDetailsObserver : ViewModelObserver<CustomerDetails>(this@EditCustomerViewModel), Observers.GetCustomerDetailsObserver {
        override fun onNext(t: CustomerDetails) {
            super.onNext(t)
            state = state.copy(customerDetails = t)
        }
    }

    inner class UpdateCustomerDetailsObserver : ViewModelCompletableObserver(this@EditCustomerViewModel, false), Observers.UpdateCustomerDetailsObserver

    /**
     * Each interface joins an observer type with Disposable, so subscribeWith returns a value that
     * addTo can collect.
     */
    interface Observers {

        interface UpdateCustomerDetailsObserver : CompletableObserver, Disposable
        interface GetCustomerDetailsObserver : Observer<CustomerDetails>, Disposable
    }

    init {
        // The route is written to state before any loading starts.
        state = state.copy(route = route)
        launchNetworkStateObservers()
        updateAndRetrieveCustomer()
        // With an empty route, attributes and titles are not loaded.
        if (route != "") {
            updateAndRetrieveAttributes()
        }
        // Routes are matched exactly against the enum's toString. For example, a route equal to
        // GENDER.toString() loads genders only and skips languages.
        if (route == MyAccountDetailsRecordTag.GENDER.toString()) updateAndRetrieveGender() // only get genders if request on gender edit or view
        if (route == MyAccountDetailsRecordTag.LANGUAGE.toString()) updateAndRetrieveLanguages() // only get languages if request on language edit or view
        // The terms route loads no dictionary and only sets the flag that onEditCustomer passes
        // on.
        if (route == MyAccountDetailsRecordTag.TERMS.toString()) state = state.copy(isTermsChange = true)

    }

    /**
     * Reads customerDetails, sendAttribute and isTermsChange from state at call time. After
     * success it sets isFinishEdit and clears isTermsChange, so a later edit does not resend the
     * terms change.
     */
    override fun onEditCustomer(password: String) {

        useCase.editCustomer(state.customerDetails, state.sendAttribute, state.isTermsChange, password = password)
            .subscribeWith(ViewModelCompletableObserver(this, true) {
                state = state.copy(isFinishEdit = true, isTermsChange = false)
            })
            .addTo(disposables)
    }

    override fun getDefaultViewState(): MemberContract.EditCustomerViewState {
        return MemberContract.EditCustomerViewState()
    }


    private fun updateAndRetrieveGender() {
        synchronizationUseCase
            .getDictionary(code = "GENDERS")
            .subscribeWith(ViewModelObserver(this) {
                val list: List<Dictionary> =
                    it.distinctBy { it.code }

                state=state.copy(
                    genderList = list
                )
            }).addTo(disposables)
    }

    private fun updateAndRetrieveLanguages() {
        synchronizationUseCase
            .getDictionary(code = "LANGUAGES")
            .subscribeWith(ViewModelObserver(this) {
                val list: List<Dictionary> =
                    it.distinctBy { it.code }
                state=state.copy(
                    languageList = list
                )
            }).addTo(disposables)
    }

    protected fun getCommunicationChannels() {
        synchronizationUseCase
            .updateAndGetDictionary(code = "COMMUNICATION_CHANNELS")
            .subscribeWith(ViewModelSingleObserver(this) {
                state=state.copy(
                    communicationChannels = it
                )
            }).addTo(disposables)
    }

    protected fun updateAndRetrieveCustomer() {
        // The Single is turned into an Observable because the injected observer is an Observer of
        // CustomerDetails.
        useCase.getCustomerSingle()
            .toObservable()
            .subscribeWith(getCustomerDetailsObserver)
            .addTo(disposables)
    }


    /**
     * Open so subclasses can change what is loaded. The two requests run independently and can
     * finish in either order, and each copy changes only its own field.
     */
    open fun updateAndRetrieveAttributes() {

        synchronizationUseCase
            .getAttributes()
            .subscribeWith(ViewModelObserver(this) {
                state=state.copy(
                    attributes = it
                )
            }).addTo(disposables)

        synchronizationUseCase
            .getDictionary(code = MemberContract.DICTIONARY_TITLES)
            .subscribeWith(ViewModelObserver(this) {
                state=state.copy(
                    titlesList = it
                )
            }).addTo(disposables)

    }

    private fun launchNetworkStateObservers() {
        useCase.getNetworkState()
            .subscribeWith(object : DisposableObserver<ApplicationContract.ApplicationState.NetworkState>() {
                override fun onNext(networkState: ApplicationContract.ApplicationState.NetworkState) {
                    state=state.copy(
                        stateNetwork = when (networkState) {
                            ApplicationContract.ApplicationState.NetworkState.CONNECTED -> "connected"
                            ApplicationContract.ApplicationState.NetworkState.WIFI -> "wifi"
                            else -> "disconnected"
                        }
                    )
                }

                // Errors are only logged, so stateNetwork keeps its last value.
                override fun onError(e: Throwable) {
                    ClmLogger.log(e.toString())
                }

                override fun onComplete() {}
            })
            .addTo(disposables)

        useCase.getSyncState()
            .subscribeWith(object : DisposableObserver<ApplicationContract.ApplicationState.SyncState>() {
                override fun onComplete() {
                }

                override fun onNext(syncState: ApplicationContract.ApplicationState.SyncState) {
                    state=state.copy(
                        stateSync = when (syncState) {
                            ApplicationContract.ApplicationState.SyncState.DONE_SYNCING -> "DONE"
                            ApplicationContract.ApplicationState.SyncState.SYNCING -> "SYNCING"
                            else -> "ERROR SYNCING"
                        }
                    )
                }

                override fun onError(e: Throwable) {
                    ClmLogger.log(e.toString())
                }

            })
            .addTo(disposables)
    }

    override fun setValueAttribute(profileAttribute: Attribute?, value: String) {
        useCase
            .saveAttribute(profileAttribute, value)
            .subscribeWith(ViewModelCompletableObserver(this, false) {
                state=state.copy(
                    sendAttribute = profileAttribute
                )
            })
            .addTo(disposables)
    }

}
