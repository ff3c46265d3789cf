/*
 * Presents the basket summary screen by turning view clicks into navigation or an order request,
 * and by reacting to view states from the view model. Every click subscription is made at
 * construction and added to the base presenter's disposables. A state that reports a finished
 * transaction sends the user to payment confirmation when money is owed, or straight to basket
 * confirmation. Any other state is rendered. Validation errors that touch the delivery address
 * show a snackbar, and all other errors fall through to the base handling.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketChangeAddress
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketConfirmationArgs
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute.BasketChangeAddressRoute
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute.BasketChangePaymentRoute
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute.BasketCommentRoute
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute.BasketConfirmationRoute
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute.PaymentConfirmationRoute
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketSummaryView
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketSummaryViewModel
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketSummaryViewState
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.PaymentConfirmationArgs
import com.talronor.clm.mobileapp.redemption.basket.data.OrderRequest
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToLong

open class BasketSummaryPresenter (
    val view: BasketSummaryView,
    viewModel: BasketSummaryViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler,
    val uiEventResolver: Architecture.UiEventResolver
) : BasePresenter<BasketSummaryViewState, BasketSummaryViewModel>(viewModel, uiEventHandler),
    BasketContract.BasketSummaryPresenter {

    /**
     * The view's click streams must already be available when the presenter is built, because they
     * are subscribed here. addTo ties each subscription to the base presenter's disposables.
     */
    init {
        view.addressChangeClicks()
            .subscribe {
                router.nextScreen(BasketChangeAddressRoute())
            }
            .addTo(disposables)

        view.orderClicks()
            .subscribe {
                viewModel.order()
            }
            .addTo(disposables)

        view.paymentChangeClicks()
            .subscribe {
                router.nextScreen(BasketChangePaymentRoute)
            }
            .addTo(disposables)

        // The invoice address reuses the change-address route with BasketChangeAddress(false),
        // while the delivery address click above uses the route's default arguments.
        view.invoiceAddressClicks()
            .subscribe {
                router.nextScreen(BasketChangeAddressRoute(BasketChangeAddress(false)))
            }
            .addTo(disposables)

        view.commentClicks()
            .subscribe {
                router.nextScreen(BasketCommentRoute())
            }
            .addTo(disposables)
    }

    /**
     * Navigation needs transactionSuccessful to be exactly true, with null counting as not, and a
     * non-null transaction. A state that navigates is never rendered.
     */
    override fun onViewStateChanged(state: BasketSummaryViewState) {
        if(state.transactionSuccessful == true && state.basketTransaction != null) {
            if(state.basketTransaction.moneyPrice > 0) {
                // The price is converted to hundredths and rounded instead of truncated. For
                // example, 19.99 * 100 gives 1998.9999999999998 in floating point, and roundToLong
                // turns it into 1999.
                router.nextScreen(PaymentConfirmationRoute(PaymentConfirmationArgs(state.basketTransaction.issuedCoupons, state.basketTransaction.transactionId, (state.basketTransaction.moneyPrice * 100).roundToLong())))
            } else {
                router.nextScreen(BasketConfirmationRoute(BasketConfirmationArgs(state.basketTransaction.transactionId, state.basketTransaction.issuedCoupons)))
            }
        } else {
            view.render(state)
        }
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        // The when subject is bound to error, so the ValidationError branch gets it smart-cast.
        when (val error = errorResult.cause) {
            is ApiError.ValidationError -> handleValidationError(error)
            else -> {
                super.handleErrorEvent(errorResult)
            }
        }
    }

    /**
     * Only address violations get the specific snackbar message. Any other validation error is
     * wrapped in a new ErrorResult and passed to the base handler.
     */
    private fun handleValidationError(error: ApiError.ValidationError) =
        if (error.isAddressViolated()) {
            uiEventResolver.showSnackbar(view.context.getString(R.string.labels_cma_redemption_basket_error_addressValidation))
        } else {
            super.handleErrorEvent(ErrorResult(error))
        }

    /**
     * Null violations count as no address problem. Any violation whose path begins with the
     * delivery address field name matches, so paths nested under that field match too.
     */
    private fun ApiError.ValidationError.isAddressViolated() = violations?.any { it.path.startsWith(OrderRequest.FIELD_DELIVERY_ADDRESS) } ?: false
}
