/*
 * Presenter for choosing a delivery location. It forwards the checked location and the save
 * request to the delivery view model, and expands the bottom sheet only when the view model state
 * already holds a chosen location. It returns to the previous screen after a successful save, or
 * when the user goes back to choose delivery.
 */
package com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery

import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.main.LocationPresenter

class CloudDeliveryLocationPresenter(
    view: CloudLocationContract.CloudDeliveryLocationScreen,
    router: Architecture.Router,
    private val viewModelDelivery: CloudLocationContract.CloudDeliveryLocationViewModel,
    uiEventHandler: Architecture.UiEventHandler,
) : LocationPresenter(view, router, viewModelDelivery, uiEventHandler), CloudLocationContract.CloudDeliveryLocationPresenter {

    /**
     * The bottom sheet calls this with null when it collapses without the collapse() flag set.
     */
    override fun onCheckLocation(location: Location?) {
        (viewModel as CloudLocationContract.CloudDeliveryLocationViewModel).chooseLocation(location, false)
    }

    override fun onChooseLocation() {
        (viewModel as CloudLocationContract.CloudDeliveryLocationViewModel).saveDeliveryLocation()
    }

    /**
     * Clears the view model's filter before leaving the screen.
     */
    override fun goToChooseDelivery() {
        viewModel.clearFilter()
        router.previousScreen()
    }

    /**
     * Returns true only if the sheet was expanded, that is, when the state holds a chosen
     * location; with none it does nothing and returns false.
     */
    override fun showBottomSheet(): Boolean {
        return if (viewModelDelivery.getState().chooseLocation != null) {
            view.bottomSheetController.show()
            true
        } else {
            false
        }
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is CloudLocationContract.SaveDeliveryLocationSuccessResult -> {
                router.previousScreen()
            }

            else -> super.handleSuccessEvent(successResult)
        }
    }

}
