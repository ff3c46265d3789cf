/*
 * Holds the checkout screen's state and feeds it from the basket, currency and parameters use
 * cases. It also carries out item edits requested by the presenter. init subscribes once to the
 * basket and its rewards, to the basket transaction simulations, to the external basket field, to
 * the default currency symbol and to the POINT_TYPES dictionary. Each subscription merges its
 * result into the state through setState copies, and every subscription is kept in disposables.
 * Mutations mark the state LOADING and return nothing themselves. The state goes back to READY
 * only when the next transaction simulation arrives through observeBasket.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import android.app.Application

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketCheckoutDataState
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketCheckoutViewState
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.github.salomonbrys.kodein.instance

import io.reactivex.rxkotlin.addTo

open class BasketCheckoutViewModel(app: Application) : BaseViewModel<BasketCheckoutViewState>(app), BasketContract.BasketCheckoutViewModel {

    protected val basketUseCase = app.injector().instance<BasketContract.BasketUseCase>()
    private val currencyUseCase = app.injector().instance<CurrencyContract.CurrencyUseCase>()
    private val tokenRepository = app.injector().instance<Architecture.TokenRepository>()
    private val parametersUseCase = app.injector().instance<ParametersContract.ParametersUseCase>()
    protected var isError = false


    init {
        // init() runs from the constructor, so an override executes before the subclass's own
        // property initializers.
        init()
    }

    open fun init() {
        // A logged-out user only gets isError set in the state. All the subscriptions below are
        // still made.
        if (!tokenRepository.isLoggedIn()) {
            setState { copy(isError = true) }
        }
        observeBasket()

        basketUseCase
            .observeBasket()
            .flatMap {
                setState { copy(basketItems = it) }
                val tierIds = arrayListOf<String>()
                val categories = arrayListOf<String>()
                // For each item with a reward, its category goes into tierIds and its code into
                // categories, in item order. Items without a reward are skipped, so both lists
                // always have the same length.
                it.forEach {
                    it.reward?.let {
                        tierIds.add(it.category)
                        categories.add(it.code)
                    }
                }
                // Load rewards matching the categories and codes of the basket items
                basketUseCase.getRewards(tierIds, categories, 5)
            }
            .subscribeWith(ViewModelObserver(this) { rewards ->
                setState { copy(rewards = rewards) }
            }).addTo(disposables)

        basketUseCase.getExternalBasketField()
                .subscribeWith(ViewModelObserver(this) {
                    // A null value leaves any earlier externalField in the state unchanged rather
                    // than clearing it.
                    if (it.value != null)
                        setState { copy(externalField = it.value) }
                }).addTo(disposables)

        currencyUseCase.getDefaultCurrencySymbol()
                .subscribeWith(ViewModelObserver(this) {
                    setState { copy(currencySymbol = it) }
                }).addTo(disposables)

        parametersUseCase
            .getDictionary("POINT_TYPES")
            .subscribeWith(ViewModelObserver(this) {
                setState { copy(pointTypes = it) }
            })
            .addTo(disposables)

    }

    /**
     * Each simulation emission stores the transaction and sets READY. This is what ends the
     * LOADING state set by the mutation methods below.
     */
    override fun observeBasket() {

        basketUseCase
            .observeBasketTransactionSimulations()
            .subscribeWith(ViewModelObserver(this) { screen ->
                setState { copy(
                    basketTransaction=screen,
                    basketDataState=BasketCheckoutDataState.READY) }
            })
            .addTo(disposables)

    }

    override fun changeQuantity(item: BasketItem, quantity: Int) {
        // LOADING is set before the request starts. Nothing here resets it if the completable
        // finishes without a new simulation being emitted.
        setState { copy(basketDataState=BasketCheckoutDataState.LOADING) }
        basketUseCase.changeQuantity(item, quantity)
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)
    }

    override fun addItemToWishlist(item: BasketItem) {
        setState { copy(basketDataState=BasketCheckoutDataState.LOADING) }
        basketUseCase.addToWishlist(item).subscribeWith(ViewModelCompletableObserver(this,true)).addTo(disposables)
    }

    override fun deleteItem(item: BasketItem) {
        setState { copy(basketDataState=BasketCheckoutDataState.LOADING) }
        basketUseCase.deleteItem(item).subscribeWith(ViewModelCompletableObserver(this,true)).addTo(disposables)
    }

    override fun clearAllItems() {
        setState { copy(basketDataState=BasketCheckoutDataState.LOADING) }
        basketUseCase.clearBasket()
                .subscribeWith(ViewModelCompletableObserver(this,true)).addTo(disposables)
    }

    override fun getDefaultViewState(): BasketCheckoutViewState {
        return BasketCheckoutViewState()
    }

    override fun errorState(errorResult: ErrorResult) {
    }

    override fun clearExternalField() {
        // This only delegates to the use case. The externalField in the state is not changed here.
        basketUseCase.clearExternalBasketField()
    }
}

/**
 * Sets the state the reducer makes of the current one.
 */
private fun <S> BaseViewModel<S>.setState(reduce: S.() -> S) = setState(state.reduce())
