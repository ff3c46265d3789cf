/*
 * Drives the cloud basket delivery screen. It passes each view state to the view until a
 * transaction succeeds, then routes to payment confirmation if the price is positive, or to basket
 * confirmation if it is not. Validation errors that point at the delivery address show a dedicated
 * snackbar, and every other error goes to the base presenter's handling. The view's go-to-summary
 * signal and the choose-address action navigate through the same router.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.OrderRequest
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToLong

class CloudBasketDeliveryPresenter(val view: CloudBasketContract.CloudBasketDeliveryView,
                                   viewModel: CloudBasketContract.CloudBasketDeliveryViewModel,
                                   router: Architecture.Router,
                                   uiEventHandler: Architecture.UiEventHandler,
                                   private val uiEventResolver: Architecture.UiEventResolver,
                                   ) :
    BasePresenter<CloudBasketContract.CloudBasketDeliveryViewState, CloudBasketContract.CloudBasketDeliveryViewModel>(viewModel, uiEventHandler),
    CloudBasketContract.CloudBasketDeliveryPresenter {

    /**
     * A public property holding the constructor's router, which the init subscription and the
     * other methods use to navigate.
     */
    val router = router

    init {
        // Each summary press opens the summary route, and the subscription is kept in disposables
        // with the presenter's other subscriptions.
        view.onPressedGoToSummary().subscribe {
            this.router.nextScreen(BasketContract.BasketRoute.BasketSummaryRoute)
        }.addTo(disposables)
    }

    override fun onViewStateChanged(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        // transactionSuccessful is nullable, so only an explicit true counts; a success with no
        // basketTransaction still falls through to render.
        if (state.transactionSuccessful == true && state.basketTransaction != null) {
            if (state.basketTransaction.moneyPrice > 0) {
                // The price is multiplied by 100 and rounded, not truncated. For example, 19.99
                // gives 1998.9999999999998, which rounds to 1999.
                router.nextScreen(BasketContract.BasketRoute.PaymentConfirmationRoute(
                    BasketContract.PaymentConfirmationArgs(
                        state.basketTransaction.issuedCoupons,
                        state.basketTransaction.transactionId,
                        (state.basketTransaction.moneyPrice * 100).roundToLong())
                ))
            } else {
                // A price of zero or less skips payment, and only the transaction id and issued
                // coupons are passed on.
                router.nextScreen(
                    BasketContract.BasketRoute.BasketConfirmationRoute(
                        BasketContract.BasketConfirmationArgs(
                            state.basketTransaction.transactionId,
                            state.basketTransaction.issuedCoupons
                        )
                    )
                )
            }
        } else {
            view.render(state)
        }
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        val throwable = errorResult.cause
        // Only ApiError.ValidationError gets its own handling here; every other cause goes
        // straight to the base presenter.
        if (throwable is ApiError.ValidationError)
            handleValidationError(throwable)
        else
            super.handleErrorEvent(errorResult)
    }

    private fun handleValidationError(error: ApiError.ValidationError) {
        if (isAddressViolated(error))
            uiEventResolver.showSnackbar(view.context.getString(R.string.labels_cma_redemption_basket_error_addressValidation))
        else
            super.handleErrorEvent(ErrorResult(error))
    }

    private fun isAddressViolated(error: ApiError.ValidationError): Boolean {
        // Returns false when violations is null. A violation matches when its path starts with the
        // delivery address field name, which also covers nested paths under it.
        return error.violations?.any { it.path.startsWith(OrderRequest.FIELD_DELIVERY_ADDRESS) } ?: false
    }

    override fun onPressedChooseAddress(basketItems: List<BasketItem>?) {
        router.nextScreen(
            CloudBasketContract.BasketDeliveryMethodRoute(
                CloudBasketContract.BasketDeliveryArgs(
                    basketItemsIdsAndNames = basketItems?.map { Pair(it.id, it.reward?.name ?: "") } ?: emptyList()
                )
            )
        )
    }
}
