/*
 * Holds the confirmation state and, on creation, starts four forced refreshes for coupons,
 * customer, transaction and balances, independently of each other. Only completion of the coupon
 * refresh changes the state, filling in the coupons passed in the args. The other three are given
 * no completion action.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

open class BasketConfirmationViewModel(app: Application, val basketConfirmationArgs: BasketContract.BasketConfirmationArgs)
    : BaseViewModel<BasketContract.BasketSuccessfulTransactionState>(app),
        BasketContract.BasketConfirmationViewModel {


    /**
     * Starts with the args' transaction id and payment flag but an empty coupon list, so the
     * screen shows its placeholder until the coupon refresh completes.
     */
    override fun getDefaultViewState(): BasketContract.BasketSuccessfulTransactionState {
        return BasketContract.BasketSuccessfulTransactionState(
                basketConfirmationArgs.transactionId,
                listOf(),
                basketConfirmationArgs.isPaymentMustCreate
        )
    }

    /**
     * Each use case is a Completable resolved from the injector by tag when the view model is
     * constructed.
     */
    protected val updateCouponsUseCase = app.injector().instance<Completable>(tag = BasketContract.UPDATE_COUPONS_FORCED)
    protected val updateCustomerUseCase = app.injector().instance<Completable>(tag = BasketContract.UPDATE_CUSTOMER_FORCED)
    protected val updateBalancesUseCase = app.injector().instance<Completable>(tag = BasketContract.UPDATE_BALANCES_FORCED)
    protected val updateTransaction = app.injector().instance<Completable>(tag = BasketContract.UPDATE_TRANSACTION_FORCED)

    open fun updateCoupons() {
        // refresh coupon list, then show the coupons from the args
        updateCouponsUseCase.subscribeWith(ViewModelCompletableObserver(this, false) {
            // The coupons shown come from the args, not from whatever the refresh loaded.
            setState(state.copy(coupons = basketConfirmationArgs.coupons))
        })
                .addTo(disposables)
        // sync customer status
        updateCustomerUseCase.subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)
        // fetch latest transaction data
        updateTransaction.subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)
        // sync balances
        updateBalancesUseCase.subscribeWith(ViewModelCompletableObserver(this, false))
                .addTo(disposables)
    }

    /**
     * This init follows the use-case properties, and Kotlin runs initializers in declaration
     * order, so they are set before updateCoupons subscribes. Moving it above them would subscribe
     * on fields that are still null.
     */
    init {
        updateCoupons()
    }
}
