/*
 * Ties the delete-address screen to its view model. A click on the delete button asks the view
 * model to delete; a finished delete takes the user back one screen, and a refused one shows a
 * message. Any other result or error falls through to BasePresenter's handling.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.R
import io.reactivex.rxkotlin.addTo

/**
 * Deletes the shown address when the user confirms and goes back once it is gone; an address that
 * may not be deleted is refused with a message.
 */
class AddressDeletePresenter(
    val view: AddressContract.AddressDeleteView,
    viewModel: AddressContract.AddressDeleteViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler,
    val uiEventResolver: Architecture.UiEventResolver
) : BasePresenter<AddressContract.AddressDeleteViewState, AddressContract.AddressDeleteViewModel>(viewModel, uiEventHandler),
    AddressContract.AddressDeletePresenter {

    init {
        // Subscribes at construction, so the view's button must already exist when the presenter
        // is built; the subscription joins the presenter's disposables.
        view.deleteClicks().subscribe { viewModel.deleteAddress() }.addTo(disposables)
    }

    override fun onViewStateChanged(state: AddressContract.AddressDeleteViewState) {
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // AddressDeletedResult is the event the view model posts once the delete completes.
        if (successResult is AddressContract.AddressDeletedResult) router.previousScreen()
        else super.handleSuccessEvent(successResult)
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        // Matched on the type of the error's cause, not on the ErrorResult class.
        if (errorResult.cause is AddressContract.ForbiddenAddressModificationException) {
            uiEventResolver.showSnackbar(R.string.labels_cma_member_error_forbiddenAddressModification)
        } else {
            super.handleErrorEvent(errorResult)
        }
    }
}
