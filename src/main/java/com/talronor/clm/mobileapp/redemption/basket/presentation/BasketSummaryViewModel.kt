/*
 * Keeps the basket summary screen's view state in step with several reactive sources: basket
 * items, transaction simulations, currency symbol, delivery and invoice addresses, external fields
 * and the chosen payment. Each emission is folded into state with copy. All subscriptions start in
 * init and are added to disposables. Payment data is loaded only after a simulation first shows a
 * money price, which sets a flag subject. order() submits the current basket items and then either
 * posts an error event or stores the order id and marks the transaction successful.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class BasketSummaryViewModel(val app: Application): BaseViewModel<BasketContract.BasketSummaryViewState>(app), BasketContract.BasketSummaryViewModel {

    private val basketUseCase: BasketContract.BasketUseCase = injector(app).instance()
    private val deliveryAddressObservable: Observable<ClmOptional<OrderAddress>> = injector(app).instance(tag = BasketContract.DELIVERY_ADRESS)
    private val invoiceAddressObservable: Observable<ClmOptional<OrderAddress>> = injector(app).instance(tag = BasketContract.INVOICE_ADDRESS)
    private val currencyUseCase: CurrencyContract.CurrencyUseCase = injector(app).instance()
    private val paymentCompletable: Completable = injector(app).instance(tag = BasketContract.UPDATE_PAYMENT_TAG)
    private val paymentObservable: Observable<BasketContract.ChoosePayment> = injector(app).instance()
    /**
     * Created with a default of false, so value!! in the simulation handler is never null, and the
     * payment chain starts by completing immediately.
     */
    val isGetPayment: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private var orderId: Long? = null

    init {
        // Each simulation replaces basketTransaction even when it carries an error. A moneyPrice
        // of 12.5 while the flag is still false pushes true once; later simulations see true and
        // push nothing more.
        basketUseCase.observeBasketTransactionSimulations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ViewModelObserver(this, onNext = { basketTransactionForScreen ->
                    state = state.copy(basketTransaction = basketTransactionForScreen)

                    if(basketTransactionForScreen.moneyPrice > 0.0 && isGetPayment.value!!.not())
                        isGetPayment.onNext(true)
                    if(basketTransactionForScreen.errorMessage.isNullOrBlank().not())
                        postEvent(ErrorResult(basketTransactionForScreen.errorMessage))
                })).addTo(disposables)

        // Each emission replaces the item list, and order() submits whatever list is held when it
        // is called.
        basketUseCase.observeBasket()
                .subscribeWith(ViewModelObserver(this, onNext = { basket ->
                    state = state.copy(basketItems = basket)
                })).addTo(disposables)

        // The symbol returned here is what gets stored in the currencyCode field.
        currencyUseCase.getDefaultCurrencySymbol()
                .subscribeWith(ViewModelObserver(this, onNext = { currencySymbol ->
                    state = state.copy(currencyCode = currencySymbol)
                })).addTo(disposables)

        // Subscribed with no onNext handler, so the emitted code is never placed in state.
        currencyUseCase.getDefaultCurrencyCode()
                .subscribeWith(ViewModelObserver(this)).addTo(disposables)

        // The optional is unwrapped with value, so each emission overwrites deliveryAddress with
        // whatever the optional holds.
        deliveryAddressObservable
                .subscribeWith(ViewModelObserver(this, onNext = { deliveryAddress ->
                    state = state.copy(deliveryAddress = deliveryAddress.value)
                })).addTo(disposables)

        invoiceAddressObservable
                .subscribeWith(ViewModelObserver(this, onNext = { invoiceAddress ->
                    state = state.copy(invoiceAddress = invoiceAddress.value)
                })).addTo(disposables)

        // Unlike the addresses, an emission whose value is null leaves the earlier externalFields
        // unchanged.
        basketUseCase.getExternalBasketField()
                .subscribeWith(ViewModelObserver(this, onNext = { externalBasketDescription ->
                    if(externalBasketDescription.value != null)
                        state = state.copy(externalFields = externalBasketDescription.value)
                })).addTo(disposables)

        // Payment data is fetched only once the basket requires a money payment
        isGetPayment
                .flatMapCompletable {
                    // A true value subscribes to paymentCompletable to run the payment update. The
                    // initial false maps to an already completed Completable.
                    when(it){
                        true -> paymentCompletable
                        else -> Completable.complete()
                    }
                }
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)

        // The payment completable runs the update, while this stream delivers the chosen payment
        // into paymentField.
        paymentObservable
                .subscribeWith(ViewModelObserver(this, onNext = { choosePayment ->
                    state = state.copy(paymentField = choosePayment)
                })).addTo(disposables)
    }

    override fun order() {
        // The order result is turned into an Observable so that the same ViewModelObserver can
        // handle it, and it is observed on the main thread before state changes.
        basketUseCase.order(state.basketItems)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ViewModelObserver(this, onNext = { basketTransactionForScreen ->
                    val isErrorMessageNotEmpty = basketTransactionForScreen.errorMessage.isNullOrBlank().not()

                    when (isErrorMessageNotEmpty) {
                        true -> {
                            postEvent(ErrorResult(basketTransactionForScreen.errorMessage))
                        }
                        else -> {
                            // orderId and transactionSuccessful are set only when there is no error
                            // message, so transactionSuccessful is always true here. A failed order leaves
                            // the earlier simulation on screen and only posts the error.
                            orderId = basketTransactionForScreen.orderId
                            state = state.copy(basketTransaction = basketTransactionForScreen,transactionSuccessful = !isErrorMessageNotEmpty)

                        }
                    }
                })).addTo(disposables)
    }

    /**
     * Serves as the starting state, with each field filled in later as its stream emits.
     */
    override fun getDefaultViewState(): BasketContract.BasketSummaryViewState {
        return BasketContract.BasketSummaryViewState()
    }

}
