/*
 * Drives a screen for choosing how basket items are delivered. On creation it fills the view state
 * from the basket item named by the first id in the args: its reward's partner code, the reward
 * supplier's non-null delivery methods, and the item's chosen method, address and location. If the
 * item has no address, it takes the first value from the shared address stream instead. The
 * setters subscribe for later address or location emissions, which also switch the method to HOME
 * or POS. setDeliveryMethod then saves the address or location for every basket item id and posts
 * a success or error event; each subscription is added to disposables.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery

import android.app.Application
import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketUtils
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo

class CloudBasketDeliveryMethodViewModel(
    val app: Application,
    val basketDeliveryArgs: CloudBasketContract.BasketDeliveryArgs
) : BaseViewModel<CloudBasketContract.CloudBasketDeliveryMethodViewState>(app),
    CloudBasketContract.CloudBasketDeliveryMethodViewModel {

    private val basketUseCase: BasketContract.BasketUseCase =
        injector(app).instance()

    private val deliveryAddressObservable: Observable<ClmOptional<OrderAddress>> =
        injector(app).instance<Observable<ClmOptional<OrderAddress>>>(tag = BasketContract.DELIVERY_ADRESS)

    init {
        // Only the first pair's first element is used, so an empty id list makes first() throw
        // NoSuchElementException. The cast also throws if the injected use case is not a
        // CloudBasketUseCase.
        val basketItem = (basketUseCase as CloudBasketContract.CloudBasketUseCase).getBasketItem(basketDeliveryArgs.basketItemsIdsAndNames.first().first)
        // A null basket item gives a null reward here, and the fallbacks below give an empty
        // partner code and an empty method list.
        val rewardForFeatures = basketItem?.reward as CloudReward?

        state = state.copy(
            basketItemsIdsAndNames = basketDeliveryArgs.basketItemsIdsAndNames,
            selectedRewardDeliveryMethod = CloudBasketUtils.mapToRewardDeliveryMethod(basketItem?.selectDeliveryMethod),
            partnerCode = rewardForFeatures?.partner ?: "",
            deliveryAddress = basketItem?.deliveryAddress,
            deliveryLocation = basketItem?.deliveryLocation,
            availableRewardDeliveryMethods = rewardForFeatures?.rewardSupplier?.availableDeliveryMethods?.filterNotNull() ?: emptyList()
        )

        // The default is fetched only when the item has no stored address, so a saved address is
        // never replaced by the stream's first value.
        if (basketItem?.deliveryAddress == null) {
            setDefaultDeliveryAddress()
        }
    }

    override fun getDefaultViewState(): CloudBasketContract.CloudBasketDeliveryMethodViewState =
        CloudBasketContract.CloudBasketDeliveryMethodViewState()

    private fun setDefaultDeliveryAddress() {
        // take(1) reads a single address and then completes. Errors are ignored, so the state
        // keeps a null address.
        val disposable = deliveryAddressObservable
            .take(1)
            .subscribeWith(object : DisposableObserver<ClmOptional<OrderAddress>>() {
                override fun onNext(it: ClmOptional<OrderAddress>) {
                    state = state.copy(
                        deliveryAddress = it.value
                    )
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        disposable.addTo(disposables)
    }


    override fun setDeliveryAddress() {
        // skip(1) drops the first emission, the one the default lookup reads, so the state changes
        // only when a new address arrives after this call. Each call adds another live
        // subscription.
        val disposable = deliveryAddressObservable
            .skip(1)
            .subscribeWith(object : DisposableObserver<ClmOptional<OrderAddress>>() {
                override fun onNext(it: ClmOptional<OrderAddress>) {
                    state = state.copy(
                        selectedRewardDeliveryMethod = RewardContract.RewardDeliveryMethod.HOME,
                        deliveryAddress = it.value)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        disposable.addTo(disposables)
    }

    override fun setDeliveryLocation() {
        // Works like setDeliveryAddress but on the active delivery location stream: after the
        // first value is skipped, every later location selects POS.
        val disposable = (basketUseCase as CloudBasketContract.CloudBasketUseCase)
            .getActiveDeliveryLocation()
            .skip(1)
            .subscribeWith(object : DisposableObserver<ClmOptional<CloudDeliveryLocation>>() {
                override fun onNext(it: ClmOptional<CloudDeliveryLocation>) {
                    state = state.copy(
                        selectedRewardDeliveryMethod = RewardContract.RewardDeliveryMethod.POS,
                        deliveryLocation = it.value
                    )
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        disposable.addTo(disposables)
    }

    override fun setDelivery(deliveryMethod: RewardContract.RewardDeliveryMethod) {
        state = state.copy(selectedRewardDeliveryMethod = deliveryMethod)
    }

    /**
     * With no address in state this returns -2; for example, a null deliveryAddress gives -2L.
     */
    override fun getAddressId(): Long = state.deliveryAddress?.id ?: -2L

    override fun setDeliveryMethod() {
        // A method other than HOME or POS, or none at all, falls to the else branch and posts
        // NotSelectedDeliveryError without saving anything.
        when(state.selectedRewardDeliveryMethod) {
            RewardContract.RewardDeliveryMethod.HOME -> {
                val address = state.deliveryAddress
                // let runs only for a non-null address, so disposable is null exactly when no
                // address is in state. That null value triggers SetAddressError below.
                val disposable = address?.let {
                    // One save covers every basket item id from the args, not just the first item.
                    // ChooseDeliverySuccess is posted only when the Completable completes.
                    return@let (basketUseCase as CloudBasketContract.CloudBasketUseCase).saveHomeAddress(
                        state.basketItemsIdsAndNames.map { it.first },
                        address
                    )
                        .subscribeWith(ViewModelCompletableObserver(this, onComplete = {
                            postEvent(CloudBasketContract.ChooseDeliverySuccess)
                        }))
                }?.addTo(disposables)

                if (disposable == null)
                    postEvent(CloudBasketContract.SetAddressError())
            }
            RewardContract.RewardDeliveryMethod.POS -> {
                val deliveryLocation = state.deliveryLocation
                // Same as the HOME branch for the pickup location: a null location leaves
                // disposable null and posts ChooseLocationError.
                val disposable = deliveryLocation?.let {
                    return@let (basketUseCase as CloudBasketContract.CloudBasketUseCase).savePOSAddress(
                        state.basketItemsIdsAndNames.map { it.first },
                        deliveryLocation
                    )
                        .subscribeWith(ViewModelCompletableObserver(this, onComplete = {
                            postEvent(CloudBasketContract.ChooseDeliverySuccess)
                        }))
                }?.addTo(disposables)

                if (disposable == null)
                    postEvent(CloudBasketContract.ChooseLocationError())
            }
            else -> postEvent(CloudBasketContract.NotSelectedDeliveryError())
        }
    }
}
