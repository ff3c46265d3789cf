/*
 * Connects the address selection screen to its view model and router. A done click saves the
 * current selection and goes back. Tapping an address selects it in the view model. Edit, delete
 * and add clicks open routes that carry the address id or the basket flag, and each state change
 * is rendered by the view.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.member.AddressContract
import io.reactivex.rxkotlin.addTo

class AddressSelectPresenter(private val view: AddressContract.AddressSelectView, viewModel: AddressContract.AddressSelectViewModel, val router: Architecture.Router, uiEventHandler: Architecture.UiEventHandler) :
        BasePresenter<AddressContract.AddressSelectViewState, AddressContract.AddressSelectViewModel>(viewModel, uiEventHandler),
        AddressContract.AddressSelectPresenter {

    init {
        // The save is requested before navigating back, and the subscription is held in
        // disposables so it ends with the presenter.
        view.doneClicks().subscribe {
            viewModel.saveSelectedAddress()
            router.previousScreen()
        }.addTo(disposables)
    }

    override fun onAddressClicked(address: Address) {
        viewModel.selectAddress(address)
    }

    override fun onEditAddressClicked(address: Address, isFromBasket: Boolean) {
        // Passes isFromBasket along so the edit screen can keep the basket flow.
        router.nextScreen(AddressContract.AddressRoute.EditRoute(address.id, isFromBasket))
    }

    override fun onDeleteAddressClicked(address: Address) {
        router.nextScreen(AddressContract.AddressRoute.DeleteRoute(address.id))
    }

    override fun onAddAddressClicked(isFromBasket: Boolean) {
        router.nextScreen(AddressContract.AddressRoute.AddRoute(isFromBasket))
    }

    override fun onViewStateChanged(state: AddressContract.AddressSelectViewState) {
        view.render(state)
    }
}
