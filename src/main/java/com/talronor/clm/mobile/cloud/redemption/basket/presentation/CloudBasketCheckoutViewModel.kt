/*
 * Adds cloud-specific behaviour to the shared basket checkout view model. On creation it loads the
 * "POINT_TYPES" dictionary into state and starts a supplier refresh. Each basket change (quantity,
 * delete or clear) first sets the data state to LOADING, runs the use case, and on completion
 * calls getBasket to reload the simulated transaction with state READY. Every subscription is
 * added to disposables, and errorState also sets READY, so a failure ends the loading state too.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketCheckoutDataState
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketTransactionForScreenImpl
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutViewModel
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class CloudBasketCheckoutViewModel(app: Application) : BasketCheckoutViewModel(app) {

    private val parametersUseCase: CloudContract.CloudParametersUseCase = injector(app).instance()
    private val cloudUseCase: CloudContract.CloudUseCase = injector(app).instance()

    init {
        parametersUseCase.getDictionary("POINT_TYPES").subscribeWith(ViewModelObserver(this) { pointTypes ->
            state = state.copy(pointTypes = pointTypes)
        }).addTo(disposables)

        cloudUseCase.updateSuppliers().subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
    }

    override fun changeQuantity(item: BasketItem, quantity: Int) {
        // LOADING stays in place until getBasket succeeds or errorState runs; either one sets the
        // data state back to READY.
        state = state.copy(basketDataState = BasketCheckoutDataState.LOADING)
        basketUseCase.changeQuantity(item, quantity).subscribeWith(ViewModelCompletableObserver(this) {
            getBasket()
        }).addTo(disposables)
    }

    override fun deleteItem(item: BasketItem) {
        state = state.copy(basketDataState = BasketCheckoutDataState.LOADING)
        basketUseCase.deleteItem(item).subscribeWith(ViewModelCompletableObserver(this,true) {
            getBasket()
        }).addTo(disposables)
    }

    override fun clearAllItems() {
        state = state.copy(basketDataState = BasketCheckoutDataState.LOADING)
        basketUseCase.clearBasket().subscribeWith(ViewModelCompletableObserver(this,true) {
            getBasket()
        }).addTo(disposables)
    }

    override fun observeBasket() {
        getBasket()
    }

    /**
     * The inherited basketUseCase must implement CloudBasketUseCase, or the cast throws before
     * anything is subscribed.
     */
    fun getBasket() {
        (basketUseCase as CloudBasketContract.CloudBasketUseCase).getBasketTransactionSimulations().subscribeWith(ViewModelSingleObserver(this) {
            state = state.copy(basketTransaction = it, basketDataState = BasketCheckoutDataState.READY)
        }).addTo(disposables)
    }

    /**
     * On error, the whole transaction is replaced by one that holds only the error message, so
     * items shown before the error no longer appear in state.
     */
    override fun errorState(errorResult: ErrorResult) {
        state =
            state.copy(basketTransaction = BasketTransactionForScreenImpl(
                errorMessage = errorResult.cause.message),
                basketDataState = BasketCheckoutDataState.READY)
    }
}
