/*
 * Connects the transaction details screen to its view model and router. Each new view state is
 * stored and rendered, and charge retries are passed to the view model. Order details and payment
 * are opened as routes. choosePayment depends on the stored state, so it needs at least one state
 * change first.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.transaction.TransactionContract
import kotlin.math.roundToLong

open class TransactionDetailsPresenter(
    val view: TransactionContract.TransactionDetailsView,
    viewModel: TransactionContract.TransactionDetailsViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler,
) : BasePresenter<TransactionContract.TransactionDetailsViewState, TransactionContract.TransactionDetailsViewModel>(viewModel, uiEventHandler),
    TransactionContract.TransactionDetailsPresenter {

    /**
     * Set only by onViewStateChanged; choosePayment reads it, so calling choosePayment before the
     * first state arrives throws UninitializedPropertyAccessException.
     */
    lateinit var state: TransactionContract.TransactionDetailsViewState

    override fun onViewStateChanged(state: TransactionContract.TransactionDetailsViewState) {
        this.state = state
        view.render(state)
    }

    override fun retryCharge() {
        viewModel.retryCharge()
    }

    override fun toOrderDetails(id: Long) {
        router.nextScreen(TransactionContract.TransactionOrderRoute(id))
    }

    override fun choosePayment() {
        // findLast picks the last payment in list order that is incomplete or declined, or null if
        // none matches.
        val payment =
            viewModel.paymentTransactions.findLast { it.status == TransactionContract.PAYMENT_INCOMPLETE || it.status == TransactionContract.PAYMENT_DECLINED }
        // Converts to hundredths and rounds to the nearest, so 12.5 becomes 1250 and 12.349 becomes 1235. A
        // null totalValue throws.
        val amount = (100 * state.transaction?.totalValue!!).roundToLong()
        // With no matching payment the route gets externalId 0, an empty id and false as its last
        // argument; a non-numeric externalId throws NumberFormatException.
        router.nextScreen(
            TransactionContract.TransactionPaymentRoute(
                payment?.externalId?.toLong() ?: 0,
                payment?.id ?: "",
                amount, payment != null
            )
        )
    }
}
