/*
 * Holds the address-selection state for the screen. At construction it subscribes to the
 * customer's address stream, filters each emitted list, and keeps the list and the active delivery
 * and invoice addresses in the view state. addressInfo sets whether the screen works on delivery
 * or invoice addresses and whether it was opened from the basket. selectAddress only changes local
 * state; saveSelectedAddress sends the chosen address to the use case. Subscriptions are collected
 * in disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import android.app.Application
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.AddressContract
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class AddressSelectViewModel(app: Application,
                             val addressInfo: AddressContract.AddressInfo)
    : BaseViewModel<AddressContract.AddressSelectViewState>(app), AddressContract.AddressSelectViewModel {

    /**
     * The use case comes from the application's Kodein container, not from a constructor argument.
     */
    private val useCase: AddressContract.AddressUseCase = (app.injector() as KodeinAwareBase).kodein.instance()

    init {
        useCase.observeCustomerAddresses()
                .subscribeWith(GetAddressesObserver())
                .addTo(disposables)
        state = state.copy(isDelivery = addressInfo.isDelivery)
    }

    /**
     * Starts with no addresses and no active selection; the two flags come from addressInfo.
     */
    override fun getDefaultViewState()= AddressContract.AddressSelectViewState(
            customerAddresses = emptyList(),
            isDelivery = addressInfo.isDelivery,
            isFromBasket = addressInfo.isFromBasket,
            activeAddress = null,
            activeForInvoiceAddress = null)

    /**
     * Fills only the slot for the current mode and persists nothing until saveSelectedAddress
     * runs.
     */
    override fun selectAddress(address: Address) {
        if (addressInfo.isDelivery) {
            state = state.copy(activeAddress = address)
        } else {
            state = state.copy(activeForInvoiceAddress = address)
        }
    }

    /**
     * Does nothing if no address is chosen for the current mode. Delivery goes to selectAddress
     * and invoice to selectInvoiceAddress, and both completions are handled by SelectAddress.
     */
    override fun saveSelectedAddress() {
        if (addressInfo.isDelivery) {
            if (state.activeAddress != null) {
                useCase.selectAddress(state.activeAddress!!)
                        .subscribeWith(SelectAddress())
                        .addTo(disposables)
            }
        } else {
            if (state.activeForInvoiceAddress != null) {
                useCase.selectInvoiceAddress(state.activeForInvoiceAddress!!)
                        .subscribeWith(SelectAddress())
                        .addTo(disposables)
            }
        }
    }

    inner class GetAddressesObserver : ViewModelObserver<List<Address>>(this) {
        override fun onNext(t: List<Address>) {
            val addresses : List<Address>

            // In both modes, location addresses are dropped, and so are addresses whose name,
            // street, house, city and postal code are all null or empty; an address with only a
            // postal code is kept. From the basket, the SINGLETON_ID address is also dropped.
            if(state.isFromBasket){
                addresses = t
                        .filter { it.id != SINGLETON_ID }
                        .filter { !it.isLocationAddress }
                        .filter {
                            !it.name.isNullOrEmpty() || !it.street.isNullOrEmpty() || !it.house.isNullOrEmpty() || !it.city.isNullOrEmpty() || !it.postalCode.isNullOrEmpty()
                        }
            } else {
                addresses = t
                        .filter { !it.isLocationAddress }
                        .filter {
                            !it.name.isNullOrEmpty() || !it.street.isNullOrEmpty() || !it.house.isNullOrEmpty() || !it.city.isNullOrEmpty() || !it.postalCode.isNullOrEmpty()
                        }
            }

            // The active delivery address is the first filtered address flagged active, or null if
            // none is.
            val activeAddress = if (state.isFromBasket) {
                addresses.filterNot { it.id == SINGLETON_ID }.firstOrNull { it.active }
            } else {
                addresses.firstOrNull { it.active }
            }

            super.onNext(addresses)
            // Each emission resets both selections from the stream's flags, so a choice made with
            // selectAddress but not saved is replaced.
            state = state.copy(customerAddresses = addresses,
                    activeAddress = activeAddress,
                    activeForInvoiceAddress = addresses.firstOrNull { it.isActiveForInvoice })
        }
    }

    inner class SelectAddress : ViewModelCompletableObserver(this) {
        override fun onComplete() {
            super.onComplete()
            // Assigns the current state back unchanged once the use case completes.
            state = state
        }
    }
}
