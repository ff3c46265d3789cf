/*
 * Backs the basket summary screen. On creation it subscribes to basket transaction simulations,
 * the point-type dictionary and the basket itself, and folds each emission into the view state by
 * copying it. Basket emissions also regroup items by supplier and record whether any offline
 * reward needs a delivery address. order() reads the latest basket items from state, turns each
 * group into an order request whose delivery method comes from that group's first item, and posts
 * a confirmation event. Every subscription is added to disposables.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudDeliveryMethod
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudBasketItemsOrganizer
import com.talronor.clm.mobile.cloud.redemption.basket.domain.firstGroupOption
import com.talronor.clm.mobile.cloud.redemption.data.CloudOrderRequest
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class CloudBasketSummaryViewModel(val app: Application) : BaseViewModel<CloudBasketContract.CloudBasketDeliveryViewState>(app),
    CloudBasketContract.CloudBasketSummaryViewModel {

    /**
     * order() casts this instance to CloudBasketUseCase, so the bound implementation must also
     * implement that interface or ordering fails with a ClassCastException.
     */
    private val basketUseCase: BasketContract.BasketUseCase = app.injector().instance()
    private val parametersUseCase: CloudContract.CloudParametersUseCase = app.injector().instance()
    /**
     * Kotlin runs property initializers and init blocks in textual order, so this must stay above
     * init, whose basket callback uses it.
     */
    private val itemsOrganizer: CloudBasketContract.CloudBasketItemsOrganizer = CloudBasketItemsOrganizer()

    init {
        // Each simulation replaces basketTransaction first; a non-blank errorMessage then also
        // posts an ErrorResult, so the failed transaction is still kept in state.
        basketUseCase.observeBasketTransactionSimulations()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelObserver(this) {
                setState(getState().copy(basketTransaction = it))
                if (!it.errorMessage.isNullOrBlank()) {
                    postEvent(ErrorResult(it.errorMessage))
                }
            }).addTo(disposables)

        // Unlike the simulation stream, this has no observeOn, so its callback runs on whatever
        // thread getDictionary emits on.
        parametersUseCase.getDictionary("POINT_TYPES")
            .subscribeWith(ViewModelObserver(this) {
                // Replaces the point types only when none are held yet or the new dictionary
                // differs from the current list, so a repeated emission never triggers another
                // state update.
                if ((getState().pointTypes.isEmpty() || !getState().pointTypes.containsAll(it) ||
                        !it.containsAll(getState().pointTypes))) {
                    setState(getState().copy(pointTypes = it))
                }
            }).addTo(disposables)

        fetchRewardsForBasket()
    }

    private fun fetchRewardsForBasket() {
        basketUseCase.observeBasket()
            .subscribeWith(ViewModelObserver(this) { basketItems ->
                val offlineExists = basketItems.any { (it.reward as CloudReward).deliveryType == CloudRewardDeliveryType.OFFLINE }
                setState(
                    getState().copy(
                        basketItems = basketItems,
                        groupedBasketItems = itemsOrganizer.groupItemsBySupplier(basketItems),
                        deliveryAddressRequired = offlineExists
                    )
                )
            })
            .addTo(disposables)
    }

    /**
     * Uses the basket items last stored in state, so ordering before the first basket emission
     * sends whatever the default state holds.
     */
    override fun order() {
        (basketUseCase as CloudBasketContract.CloudBasketUseCase).makeRedemptions(prepareRedemptionRequests(getState().basketItems), false)
            .subscribeWith(ViewModelSingleObserver(this) {
                // The result is cast to List<CloudBasketTransactionData> without checking its
                // element type.
                postEvent(CloudBasketContract.BasketConfirmationSuccess(it as List<CloudBasketTransactionData>))
            }).addTo(disposables)
    }

    /**
     * The organizer calls the lambda with lists of items, and each list resolves to its own
     * delivery method, or null.
     */
    fun prepareRedemptionRequests(items: List<BasketItem>): List<CloudOrderRequest> =
        itemsOrganizer.prepareRedemptionRequests(items) {
            currentDeliveryMethodWithMockedRewardDeliveryMethod(it)
        }

    // Builds the delivery method from the delivery method selected on the first item of the group.
    private fun currentDeliveryMethodWithMockedRewardDeliveryMethod(summaryItems: List<BasketItem>): CloudDeliveryMethod? {

        // With no group option, no delivery method is built and the group gets null.
        val groupOrderingOption = summaryItems.firstGroupOption() ?: return null

        // Only the first item's selection counts. For example, if its code equals HOME's code,
        // that item's deliveryAddress must be a CloudOrderAddressImpl, or the cast throws.
        return when ((summaryItems[0] as CloudBasketItemImpl).selectDeliveryMethod) {
            RewardContract.RewardDeliveryMethod.HOME.code -> {
                val homeDeliveryAddress = (summaryItems[0] as CloudBasketItemImpl).deliveryAddress as CloudOrderAddressImpl
                CloudDeliveryMethod(RewardContract.RewardDeliveryMethod.HOME, deliveryAddress = homeDeliveryAddress, itemsGroupOption = groupOrderingOption)
            }
            RewardContract.RewardDeliveryMethod.POS.code -> {
                val posDeliveryAddress = (summaryItems[0] as CloudBasketItemImpl).deliveryLocation as CloudDeliveryLocationImpl
                CloudDeliveryMethod(RewardContract.RewardDeliveryMethod.POS, deliveryLocation = posDeliveryAddress, itemsGroupOption = groupOrderingOption)
            }
            else -> {
                // Any other code, including null, yields a method that carries only the group
                // option.
                CloudDeliveryMethod(itemsGroupOption = groupOrderingOption)
            }
        }
    }

    /**
     * Provides the starting state that the init subscriptions copy from through getState().
     */
    override fun getDefaultViewState(): CloudBasketContract.CloudBasketDeliveryViewState {
        return CloudBasketContract.CloudBasketDeliveryViewState()
    }

}
