/*
 * Backs the cloud basket delivery screen by folding several streams into one immutable view state:
 * point types, basket transaction simulations, basket contents and an external basket field are
 * all subscribed in init, and each emission replaces state with a copy. Basket items are grouped
 * by supplier, and groups containing OFFLINE rewards need delivery details before ordering is
 * allowed. Delivery choices arrive through deliveryMethodSubject, but they are stored only once
 * observeDeliveryMethods has subscribed to it. validateDeliveryMethods then checks every group
 * against the method stored under that group's first option, and order submits the current items.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItem
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudDeliveryMethod
import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudBasketItemsOrganizer
import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudRedemptionResponseMerger
import com.talronor.clm.mobile.cloud.redemption.basket.domain.firstGroupOption
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class CloudBasketDeliveryViewModel(val app: Application) :
        BaseViewModel<CloudBasketContract.CloudBasketDeliveryViewState>(app),
        CloudBasketContract.CloudBasketDeliveryViewModel {

    private val basketUseCase: BasketContract.BasketUseCase = app.injector.instance()

    private val parametersUseCase: CloudContract.CloudParametersUseCase = app.injector.instance()

    private val itemsOrganizer: CloudBasketContract.CloudBasketItemsOrganizer =
            CloudBasketItemsOrganizer()

    var responseMerger: CloudBasketContract.CloudRedemptionResponseMerger =
            CloudRedemptionResponseMerger()

    /**
     * A PublishSubject does not replay, so any method pushed before observeDeliveryMethods
     * subscribes is lost, and each extra call to that method adds another subscriber.
     */
    var deliveryMethodSubject: PublishSubject<CloudDeliveryMethod> =
            PublishSubject.create()

    init {
        // State changes only when the sets differ, checked by containment both ways, so order and
        // duplicates are ignored: current [A, B] and incoming [B, A, A] cause no update. An empty
        // current list always triggers a copy.
        parametersUseCase.getDictionary("POINT_TYPES")
            .subscribeWith(ViewModelObserver(this, onNext = { pointTypes ->
                val currentPointTypes = state.pointTypes
                if (currentPointTypes.isEmpty() || !currentPointTypes.containsAll(pointTypes) ||
                        !pointTypes.containsAll(currentPointTypes)) {
                    state = state.copy(pointTypes = pointTypes)
                }
            }))
            .addTo(disposables)

        basketUseCase.observeBasketTransactionSimulations()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelObserver(this) { basketSimulation ->
                state = state.copy(basketTransaction = basketSimulation)
                // The simulation is stored even when it carries an error, and a non-blank message
                // additionally raises an error event.
                if (basketSimulation.errorMessage.isNullOrBlank().not()) {
                    postEvent(ErrorResult(basketSimulation.errorMessage))
                }
            })
            .addTo(disposables)

        fetchRewardsForBasket()

        basketUseCase.getExternalBasketField()
            .subscribeWith(ViewModelObserver(this) { externalBasketField ->
                if (externalBasketField.value != null)
                    state = state.copy(extendField = externalBasketField.value)
            })
            .addTo(disposables)
    }

    private fun fetchRewardsForBasket() {
        basketUseCase.observeBasket().subscribeWith(ViewModelObserver(this) {
            // Every reward is cast to CloudReward, so the basket is expected to hold only cloud
            // rewards.
            val hasOfflineItems = it.any { item ->
                (item.reward as CloudReward).deliveryType == CloudRewardDeliveryType.OFFLINE
            }
            val groupedItems = itemsOrganizer.groupItemsBySupplier(it)
            // A basket with no OFFLINE items can always be ordered, and the per-group delivery
            // check runs only when at least one is present.
            val deliveryMethodCorrect = if (!hasOfflineItems) true else checkDeliveryMethodCorrect(groupedItems)

            state = state.copy(
                    basketItems = it,
                    groupedBasketItems = groupedItems,
                    deliveryAddressRequired = hasOfflineItems,
                    isOrderEnabled = deliveryMethodCorrect
            )
        }).addTo(disposables)
    }

    /**
     * Only the first item of each group is inspected: the group passes if that reward is ONLINE or
     * a delivery method has been selected for it. An empty group fails, while an empty list of
     * groups passes because all() is true on no elements.
     */
    private fun checkDeliveryMethodCorrect(groupedItems: List<List<BasketItem>>) = groupedItems.map {
        it.isNotEmpty() &&
                ((((it[0] as CloudBasketItem?)?.reward as CloudReward?)?.deliveryType == CloudRewardDeliveryType.ONLINE) ||
                !(it[0] as CloudBasketItem?)?.selectDeliveryMethod.isNullOrEmpty())
    }.all { it }

    override fun order() {
        basketUseCase.order(state.basketItems).toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ViewModelObserver(this) { basketSimulation ->

                val message = basketSimulation.errorMessage?.isNullOrBlank()?.not() ?: false

                // On error the previous state is kept, so transactionSuccessful can only ever be
                // set to true here.
                if (message) {
                    postEvent(ErrorResult(basketSimulation.errorMessage))
                } else {
                    state = state.copy(
                        basketTransaction = basketSimulation,
                        transactionSuccessful = !message
                    )
                }
            }).addTo(disposables)
    }

    override fun getDefaultViewState(): CloudBasketContract.CloudBasketDeliveryViewState =
        CloudBasketContract.CloudBasketDeliveryViewState()

    /**
     * The stored map is changed in place before the copy, and a second method for the same group
     * option replaces the first.
     */
    fun observeDeliveryMethods() {
        deliveryMethodSubject
            .subscribeWith(ViewModelObserver(this, onNext = { delivery ->
                val deliveryMethods = state.deliveryMethods
                deliveryMethods[delivery.itemsGroupOption] = delivery
                state = state.copy(deliveryMethods = deliveryMethods)
            }))
            .addTo(disposables)
    }

    /**
     * reduce needs at least one group and throws on an empty grouping, so this should run only
     * after the basket has been grouped.
     */
    fun validateDeliveryMethods() {
        state = state.copy(
                isValidDeliveryDetailsProvided = state.groupedBasketItems
                        .map { isValidDeliveryProvidedForItemsGroup(it) }
                        .reduce { acc, b -> acc && b }
        )
    }

    private fun isValidDeliveryProvidedForItemsGroup(itemsGroup: List<BasketItem>): Boolean {
        val reward = itemsGroup.firstOrNull()?.reward

        // only OFFLINE items need explicitly specifying delivery
        val isRequired = (reward as CloudReward).deliveryType == CloudRewardDeliveryType.OFFLINE

        val currentMethod = currentDeliveryMethod(itemsGroup)
        val deliveryMethod = currentMethod?.deliveryMethod

        // Non-OFFLINE groups always pass. An OFFLINE group with HOME passes only with an address,
        // with POS only with a location, and with no method it fails.
        return !isRequired || when(deliveryMethod) {
            RewardContract.RewardDeliveryMethod.HOME -> currentMethod?.deliveryAddress != null
            RewardContract.RewardDeliveryMethod.POS -> currentMethod?.deliveryLocation != null
            else -> false
        }
    }

    /**
     * The key is derived from the items through firstGroupOption, matching the itemsGroupOption
     * used when methods are stored.
     */
    fun currentDeliveryMethod(items: List<BasketItem>): CloudDeliveryMethod? =
        state.deliveryMethods[items.firstGroupOption()]
}
