/*
 * Refreshes the locally stored reward catalogue from the cloud and shows it with display prices,
 * adding cloud-specific data on top of the base reward use case. updateRewards fetches suppliers
 * and rewards together, attaches a supplier to each reward, keeps the locally held nonMaterial and
 * description values, then saves the list. updateRewardDetails refreshes one reward but keeps its
 * stored supplier, so that reward must already be saved. observeRewardsWithPrice combines active
 * rewards with the default currency and picks one price plan per reward.
 */
package com.talronor.clm.mobile.cloud.redemption.domain

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.redemption.data.CloudRewardRepository
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardWithPrice
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardUseCase
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.talronor.clm.mobileapp.redemption.reward.util.getCustomerAvailablePricePlans
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class CloudRewardUseCase(errorHandler: Architecture.ErrorHandler,
                         val rewardsRepository: RewardContract.RewardsRepository,
                         currencyUseCase: CurrencyContract.CurrencyUseCase,
                         internetNetworkState: ApplicationContract.ApplicationState,
                         schedulerApplier: Architecture.SchedulerApplier,
                         synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
                         dateFormatter: ClmDateFormatter,
                         predicateFactory: PredicateFactory,
                         val cloudRepository: CloudContract.CloudRepository
): RewardUseCase(errorHandler, rewardsRepository, currencyUseCase, internetNetworkState, schedulerApplier, synchronizationUseCase, dateFormatter, predicateFactory) {

    override fun updateRewards(category: String?, forced: Boolean): Completable {

        // The flag is true only when the stored parameter's value is exactly the string "false".
        // In that case no fetch is made and the completable finishes at once. A missing parameter
        // or any other value lets the refresh go ahead.
        val isShowReward = rewardsRepository.getByCode(Parameter::class.java, Reward.IS_SHOW_REWARD)?.value == "false"
        if (isShowReward){
            return Completable.complete()
        }

        // Fetched rewards are delivered on the Android main thread.
        val rewards: Single<List<Reward>> = repository
                .fetchRewards(category)
                .observeOn(AndroidSchedulers.mainThread())

        // zip needs both the supplier refresh and the reward fetch to succeed and fails if either
        // fails, so rewards are saved only after suppliers were refreshed.
        return Single.zip(cloudRepository.updateSuppliers(), rewards, BiFunction<List<CloudSupplier>, List<Reward>, List<Reward>> { suppliers, rewardsList ->
            rewardsList.forEach {
                // The cast requires every fetched reward to be a CloudReward, otherwise it throws
                // and the zip errors. After it, a smart cast lets the lines below set cloud fields
                // on the reward.
                filterMobilePermittedChannels(it)
                (it as CloudReward)
                // Suppliers are matched on code. With duplicate codes the first one wins, and with
                // no match rewardSupplier becomes null.
                val supplier = suppliers.firstOrNull { supplier ->
                    supplier.code == it.supplier
                }
                it.rewardSupplier = supplier

                // If a stored copy with the same code exists, its nonMaterial and description
                // replace the fetched values, so these two fields survive a refresh.
                val oldReward = repository.getCopyByCode(Reward::class.java, it.code) as CloudReward?

                if(oldReward!=null){
                    it.nonMaterial = oldReward.nonMaterial
                    it.description = oldReward.description
                }
            }
            // The same list, changed in place, is what doOnSuccess passes to the repository for
            // saving.
            rewardsList
        })
                .doOnSuccess { rewardsList ->  repository.deleteNotExistingInAndSave(rewardsList, Reward::class.java) }
                .compose(errorHandler.handleSingleError())
                .toCompletable()
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun updateRewardDetails(idReward: String): Completable {

        return repository.fetchRewardDetails(idReward)
                .doOnSuccess {
                    filterMobilePermittedChannels(it)
                    // The non-null cast throws when there is no stored copy, so the reward must
                    // already be saved, for example by updateRewards. The error then reaches the
                    // error handler.
                    val oldReward = repository.getCopyByCode(Reward::class.java, it.code) as CloudReward
                    (it as CloudReward).rewardSupplier = oldReward.rewardSupplier
                    repository.save(it)
                }
                .toCompletable()
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun observeRewardsWithPrice(category: String, filterPredicate: Predicate?) : Observable<List<RewardContract.RewardWithPrice>> {
        return Observable.combineLatest(
                getActiveRewards(filterPredicate, category),
                currencyUseCase.getDefaultCurrencySymbol(),
                currencyUseCase.getDefaultCurrencyCode(),
                Function3<List<Reward>, String, String, List<RewardContract.RewardWithPrice>> { rewards, mainCurrencySymbol, currencyCode ->
                    rewards.map { reward ->
                        val pricePlans = reward.getCustomerAvailablePricePlans()
                        // Plans are tried in this order. First comes a non-dynamic plan with an
                        // empty point type name, shown as points only with the third flag true.
                        // Next comes any non-dynamic plan, shown as points plus its type name.
                        // Last comes the first plan, shown as a points price plus a money price in
                        // the default currency symbol. For example, plans [dynamic A, static B
                        // named X] pick B.
                        if (pricePlans.isNotEmpty()) {
                            pricePlans.firstOrNull { it.pointTypeName.isEmpty() && !it.isDynamic() }?.run {
                                RewardWithPrice(reward, Price(points?.toString() ?: "", "", true))
                            } ?: pricePlans.firstOrNull { !it.isDynamic() }?.run {
                                RewardWithPrice(reward, Price(pointsString(), pointTypeName))
                            } ?: pricePlans[0].run {
                                RewardWithPrice(reward, Price(pointsString(), pointTypeName, pointType.isEmpty()),
                                        Price(moneyString(), mainCurrencySymbol))
                            }
                        } else {
                            RewardWithPrice(reward, Price(""))
                        }
                    }
                })
    }

    /**
     * Throws ClassCastException unless the injected rewards repository is a CloudRewardRepository.
     */
    fun updateFilterTypePoints(pointType: String, isAll: Boolean){
        (rewardsRepository as CloudRewardRepository).updateFilterPoints(pointType, isAll)
    }

}
