/*
 * Backs the basket redemption confirmation screen: it builds a view state from the transaction
 * list passed in, the point types dictionary and the redemptionConfirmation content text. On
 * creation it starts forced refreshes of coupons, customer, transaction, balances, promotions and
 * the tier progress tracker, leaving their results to the observers. Every subscription is added
 * to disposables, which this class shares with BaseViewModel. clearBasket is the only action the
 * screen can trigger, and it reports success through an event that carries the route.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.member.data.CloudTierContact
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

class CloudBasketConfirmationViewModel(val app: Application, val basketTransactionDataList:ArrayList<CloudBasketTransactionData>) : BaseViewModel<CloudBasketContract.CloudBasketConfirmationViewState>(app), CloudBasketContract.CloudBasketConfirmationViewModel {
    /**
     * Each dependency is taken from the Kodein injector while the object is built, so every
     * binding must exist before this ViewModel is created.
     */
    private val parametersUseCase: CloudContract.CloudParametersUseCase = app.injector().instance()
    private val basketUseCase: BasketContract.BasketUseCase = app.injector().instance()
    private val cloudUseCase: CloudContract.CloudUseCase = app.injector().instance()
    private val promotionUseCase: CloudPromotionsContract.CloudPromotionUseCase = app.injector().instance()
    private val tierUseCase: TierContract.TierUseCase = app.injector().instance()
    /**
     * These four Completables are looked up by tag and subscribed once in init; which work each
     * one runs is set by the injector bindings.
     */
    protected val updateCouponsUseCase: Completable = app.injector().instance(tag = BasketContract.UPDATE_COUPONS_FORCED)
    protected val updateCustomerUseCase: Completable = app.injector().instance(tag = BasketContract.UPDATE_CUSTOMER_FORCED)
    protected val updateBalancesUseCase: Completable = app.injector().instance(tag = BasketContract.UPDATE_BALANCES_FORCED)
    protected val updateTransaction: Completable = app.injector().instance(tag = BasketContract.UPDATE_TRANSACTION_FORCED)
    init {
        // The check below compares the lists as sets, so duplicates count once: going from [A, B]
        // to [B, A] leaves the state alone, going from [A, B] to [A] replaces it, and an empty
        // current list is always replaced, even by another empty list.
        parametersUseCase.getDictionary("POINT_TYPES")
                .subscribeWith(ViewModelObserver(this,{
                    // Update only when the known point types differ from the new ones
                    if(state.pointTypes.isEmpty() || !state.pointTypes.containsAll(it) || !it.containsAll(state.pointTypes))
                        setState(state.copy(pointTypes = it))
                })).addTo(disposables)

        setState(state.copy(transactionDataList = basketTransactionDataList))
        cloudUseCase.updateContentModel("redemptionConfirmation").subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
        // Each emission is searched for the model named "redemptionConfirmation". When none is
        // found, confirmationText is set to null, and later emissions overwrite the text.
        cloudUseCase.getContentModels()
                .subscribeWith(ViewModelObserver(this,
                        {models ->
                            val confirmationModel = models.firstOrNull{it.name == "redemptionConfirmation"}
                            setState(state.copy(confirmationText = confirmationModel?.value))
                        }
                )).addTo(disposables)

        // The coupons refresh uses the observer's default settings, while the other refreshes pass
        // false.
        updateCouponsUseCase.subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
        updateCustomerUseCase.subscribeWith(ViewModelCompletableObserver(this, false)).addTo(disposables)
        updateTransaction.subscribeWith(ViewModelCompletableObserver(this, false)).addTo(disposables)
        updateBalancesUseCase.subscribeWith(ViewModelCompletableObserver(this, false)).addTo(disposables)
        promotionUseCase.updatePromotions().subscribeWith(ViewModelCompletableObserver(this, false)).addTo(disposables)
        (tierUseCase as CloudTierContact.CloudTierUseCase).fetchProgressTracker().subscribeWith(ViewModelCompletableObserver(this, false)).addTo(disposables)

    }

    override fun getDefaultViewState(): CloudBasketContract.CloudBasketConfirmationViewState {
        return CloudBasketContract.CloudBasketConfirmationViewState()
    }

    override fun clearBasket(route: BasketContract.BasketRoute) {
        // ClearBasketSuccess, carrying the given route, is posted only from onComplete, so a
        // failed clear never produces it.
        basketUseCase.clearBasket().subscribeWith(ViewModelCompletableObserver(this, onComplete = {
            postEvent(CloudBasketContract.ClearBasketSuccess(route))
        })).addTo(disposables)
    }
}
