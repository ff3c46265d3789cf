/*
 * Holds the address being deleted. The address is loaded as soon as the view model is built, and
 * deleteAddress runs the use case's delete for the same id.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.AddressContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * Shows the address with the given id and deletes it on request; a finished delete is posted as an
 * AddressDeletedResult.
 */
class AddressDeleteViewModel(app: Application, private val addressId: Long) :
    BaseViewModel<AddressContract.AddressDeleteViewState>(app), AddressContract.AddressDeleteViewModel {

    private val useCase: AddressContract.AddressUseCase = app.injector().instance()

    /**
     * Starts with no address, which the screen shows as an empty label.
     */
    override fun getDefaultViewState() = AddressContract.AddressDeleteViewState(null)

    init {
        // The loaded address is copied into a new state, which reaches the screen through the
        // presenter's render.
        useCase.getAddress(addressId)
            .subscribeWith(ViewModelSingleObserver(this) { state = state.copy(address = it) })
            .addTo(disposables)
    }

    override fun deleteAddress() {
        // Each call starts its own delete. On completion the AddressDeletedResult event goes to
        // the presenter, which leaves the screen.
        useCase.deleteAddress(addressId)
            .subscribeWith(ViewModelCompletableObserver(this, true) { postEvent(AddressContract.AddressDeletedResult()) })
            .addTo(disposables)
    }
}
