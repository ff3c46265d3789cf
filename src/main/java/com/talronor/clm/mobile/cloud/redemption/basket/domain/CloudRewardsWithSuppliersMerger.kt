/*
 * Attaches supplier records to Cloud rewards and basket items by matching each reward's supplier
 * code. The match is written into rewardSupplier on the reward object itself, and the same objects
 * are passed on.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.domain

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

import io.reactivex.Observable

class CloudRewardsWithSuppliersMerger(
    val cloudUseCase: CloudContract.CloudUseCase,
    val predicateFactory: PredicateFactory,
    val cloudRepository: CloudContract.CloudRepository
) : CloudBasketContract.CloudRewardsWithSuppliersMerger {

    override fun combineRewardWithSuppliers(rewardObservable: Observable<Reward>): Observable<Reward> {
        val supplier = cloudUseCase.getSuppliers(null)
        // Each reward gets its own supplier query filtered by its code. The first supplier with
        // that code, or null, is set, and the reward is re-emitted for each emission of that
        // query.
        return rewardObservable
            .flatMap { reward ->
                val supplier =
                    cloudUseCase.getSuppliers(predicateFactory.equal("code", (reward as CloudReward).supplier))
                supplier
                    .map { suppliers ->
                    (reward as CloudReward).rewardSupplier =
                        suppliers.firstOrNull { it.code == (reward as CloudReward).supplier }
                    reward
                }
            }
    }

    override fun combineBasketItemsWithSuppliers(basketItemsObservable: Observable<List<BasketItem>>): Observable<List<BasketItem>> {
        val suppliersObservable = cloudUseCase.getSuppliers(null)
        // combineLatest emits only after both the items and the full supplier list have emitted,
        // then again whenever either changes, matching every item again each time.
        return Observable.combineLatest(basketItemsObservable, suppliersObservable)
            { basketItems, suppliers ->
                basketItems.map { item ->
                    (item.reward as CloudReward).rewardSupplier =
                        suppliers.firstOrNull { it.code == (item.reward as CloudReward).supplier }
                    item
                }
            }
    }

    override fun combineRewardsWithSuppliers(rewardsObservable: Observable<List<Reward>>): Observable<List<Reward>> {
        return rewardsObservable
    }
}
