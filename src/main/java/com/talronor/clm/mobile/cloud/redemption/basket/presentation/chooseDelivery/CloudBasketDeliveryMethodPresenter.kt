/*
 * Connects the delivery-method screen's user actions to its view model and router, and turns
 * results into navigation, toasts or re-rendering. In init, each view event stream is subscribed
 * once and added to disposables. Both address buttons first navigate, to address change or to the
 * location picker, and then call the matching view-model setter. The checkboxes and the confirm
 * button only update the view model. A ChooseDeliverySuccess returns to the previous screen, three
 * known errors become localized toasts, and each new state is passed to view.render.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import io.reactivex.rxkotlin.addTo

class CloudBasketDeliveryMethodPresenter(
    val view: CloudBasketContract.CloudBasketDeliveryMethodView,
    viewModel: CloudBasketContract.CloudBasketDeliveryMethodViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler,
    private val uiEventResolver: Architecture.UiEventResolver
) : BasePresenter<CloudBasketContract.CloudBasketDeliveryMethodViewState, CloudBasketContract.CloudBasketDeliveryMethodViewModel>(
    viewModel, uiEventHandler
), CloudBasketContract.CloudBasketDeliveryMethodPresenter {

    init {
        view.onPressedHomeAddress()
            .subscribe {
                // The route is built before setDeliveryAddress runs, so it carries the address id
                // as it was at the moment of the tap.
                router.nextScreen(
                    BasketContract.BasketRoute.BasketChangeAddressRoute(
                        BasketContract.BasketChangeAddress(
                            true,
                            viewModel.getAddressId()
                        )
                    )
                )
                viewModel.setDeliveryAddress()
            }
            .addTo(disposables)
        view.onPressedPOSAddress()
            .subscribe {
                // The partner code is read from the view state current at the time of the tap.
                router.nextScreen(CloudBasketContract.BasketLocationRoute(viewModel.getState().partnerCode))
                viewModel.setDeliveryLocation()
            }.addTo(disposables)
        view.onPressedSetDeliveryMethod()
            .subscribe {
                viewModel.setDeliveryMethod()
            }.addTo(disposables)
        view.onPressedPOSCheckbox()
            .subscribe {
                viewModel.setDelivery(RewardContract.RewardDeliveryMethod.POS)
            }.addTo(disposables)
        view.onPressedHomeCheckbox()
            .subscribe {
                viewModel.setDelivery(RewardContract.RewardDeliveryMethod.HOME)
            }.addTo(disposables)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        when (successResult) {
            is CloudBasketContract.ChooseDeliverySuccess -> router.previousScreen()
        }
        // The base handler runs for every success result, including ChooseDeliverySuccess after
        // navigating back.
        super.handleSuccessEvent(successResult)
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        // The three recognised errors are handled only here and never reach the base handler. Any
        // other error falls through to super.
        when (errorResult) {
            is CloudBasketContract.NotSelectedDeliveryError -> {
                view.showToast(view.context.getString(R.string.labels_cloud_basketDeliveryMethod_chooseMethod))
            }
            is CloudBasketContract.ChooseLocationError -> {
                view.showToast(view.context.getString(R.string.labels_cloud_basketDeliveryMethod_chooseLocationError))
            }
            is CloudBasketContract.SetAddressError -> {
                view.showToast(view.context.getString(R.string.labels_cloud_basketDeliveryMethod_setAddressError))
            }
            else -> super.handleErrorEvent(errorResult)
        }
    }

    override fun onViewStateChanged(state: CloudBasketContract.CloudBasketDeliveryMethodViewState) {
        view.render(state)
    }
}
