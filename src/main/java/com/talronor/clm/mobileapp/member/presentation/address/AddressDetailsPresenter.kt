/*
 * Connects an address-editing screen to its view model. At construction it forwards each field's
 * edit stream from the view into the matching view-model setter. Every subscription is kept in the
 * base presenter's disposables. New state comes back through onViewStateChanged, which either
 * leaves the screen or renders it. Success and error results arrive through the two handle
 * methods. Save requests and country selections go straight to the view model.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.R
import io.reactivex.rxkotlin.addTo

internal class AddressDetailsPresenter(
        val view: AddressContract.AddressDetailsView,
        viewModel: AddressContract.AddressDetailsViewModel,
        val router: Architecture.Router,
        uiEventHandler: Architecture.UiEventHandler,
        val uiEventResolver: Architecture.UiEventResolver
) : BasePresenter<AddressContract.AddressDetailsViewState, AddressContract.AddressDetailsViewModel>(viewModel, uiEventHandler), AddressContract.AddressDetailsPresenter {

    /**
     * Subscriptions start during construction, so the view must already expose its streams when
     * the presenter is built.
     */
    init {
        view.addressChanges()
                .map { it }
                .subscribe { addressChanged -> viewModel.addressChanged(addressChanged) }
                .addTo(disposables)

        view.nameChanges()
                .map { it }
                .subscribe { nameChanged -> viewModel.nameChanged(nameChanged) }
                .addTo(disposables)

        view.cityChanges()
                .map { it }
                .subscribe { cityChanged -> viewModel.cityChanged(cityChanged) }
                .addTo(disposables)

        view.postalCodeChanges()
                .map { it }
                .subscribe { postalCodeChanged -> viewModel.postalCodeChanged(postalCodeChanged) }
                .addTo(disposables)

        view.addressNumberChanges()
                .map { it }
                .subscribe { addressNumberChanged -> viewModel.addressNumberChanged(addressNumberChanged) }
                .addTo(disposables)

        view.apartmentNumberChanges()
                .map { it }
                .subscribe { apartmentNumberChanged -> viewModel.apartmentNumberChanged(apartmentNumberChanged) }
                .addTo(disposables)

        view.regionChanges()
                .map { it }
                .subscribe { regionChanged -> viewModel.regionChanged(regionChanged) }
                .addTo(disposables)

        view.additionalInfoChanges()
                .map { it }
                .subscribe { additionalInfo -> viewModel.additionalInfoChanged(additionalInfo) }
                .addTo(disposables)

        // Only the first save tap is taken; after it this subscription completes, and the empty
        // body makes no view-model call.
        view.saveClicks()
                .firstElement()
                .subscribe { }
                .addTo(disposables)

    }

    /**
     * A saved state leaves without rendering. Otherwise the state is rendered, and a non-empty
     * message then also leaves. For example, saved=false with message="" renders and stays; a null
     * message behaves the same.
     */
    override fun onViewStateChanged(state: AddressContract.AddressDetailsViewState) {
        if(state.saved){
            router.previousScreen()
        } else {
            view.render(state)
            if(!state.message.isNullOrEmpty()) router.previousScreen()
        }
    }

    /**
     * Only AddressDeletedResult is acted on; any other success result falls through the when and
     * does nothing.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {
        when(successResult){
            is AddressContract.AddressDeletedResult -> {
                uiEventResolver.showSnackbar("Address successfully deleted.")
                router.previousScreen()

            }
        }
    }

    /**
     * A forbidden-modification cause shows a localized snackbar, and any other cause goes to the
     * base handling. In both cases the screen is closed afterwards.
     */
    override fun handleErrorEvent(errorResult: ErrorResult) {
        when(errorResult.cause){
            is AddressContract.ForbiddenAddressModificationException -> {
                val errorMessageModification = view.context.getString(R.string.labels_cma_member_error_forbiddenAddressModification)
                uiEventResolver.showSnackbar(errorMessageModification)
            }
            else -> super.handleErrorEvent(errorResult)
        }
        router.previousScreen()
    }

    /**
     * A null list calls the no-argument save; any non-null list, even an empty one, is passed
     * through as given.
     */
    override fun saveAddress(addressData: ArrayList<AddressContract.AddressData>?) {
        if (addressData == null) {
            (viewModel as AddressContract.AddressDetailsViewModel).saveAddress()
        } else {
            (viewModel as AddressContract.AddressDetailsViewModel).saveAddress(addressData)
        }
    }

    /**
     * The country code is handed to the view model unchanged.
     */
    override fun countrySelected(code: String) {
        (viewModel as AddressContract.AddressDetailsViewModel).countryChanged(code)
    }

}
