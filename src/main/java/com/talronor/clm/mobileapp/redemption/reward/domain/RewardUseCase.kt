/*
 * Sits between callers and the reward repository. Read methods return repository streams, some
 * narrowed by AND-ed predicates from the PredicateFactory. Update methods fetch remote data, write
 * it locally, and return a Completable wrapped with sync checks, error handling and network-state
 * handling. updateRewards and updateRewardDetails trim price plans to the mobile or all-channel
 * ones before saving. observeRewardsWithPrice pairs the active reward list with the default
 * currency symbol and picks one price plan per reward for display. Several methods cast the
 * repository to Architecture.LocalRepository, so the injected repository must also implement that
 * interface or those calls throw ClassCastException.
 */
package com.talronor.clm.mobileapp.redemption.reward.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.Channel
import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.domain.filters.ActiveDateRangeFilter
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.RelatedRewards
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RelatedRewardsImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardCategoryImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.talronor.clm.mobileapp.redemption.reward.util.getCustomerAvailablePricePlans
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

/**
 * The class is open and its dependencies are protected, so subclasses can reuse them along with
 * filterMobilePermittedChannels.
 */
open class RewardUseCase(
        protected val errorHandler: Architecture.ErrorHandler,
        protected val repository: RewardContract.RewardsRepository,
        protected val currencyUseCase: CurrencyContract.CurrencyUseCase,
        protected val internetNetworkState: ApplicationContract.ApplicationState,
        private val schedulerApplier: Architecture.SchedulerApplier,
        protected val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
        private val dateFormatter: ClmDateFormatter,
        protected val predicateFactory: PredicateFactory
) : UseCase(
        schedulerApplier = schedulerApplier,
        applicationState = internetNetworkState
), RewardContract.RewardUseCase {

    /**
     * Passes straight through with no error handler, scheduler or network-state transformer, so
     * the caller has to handle errors and threading itself.
     */
    override fun updateLocalPricePlan(rewardCode: String, pricePlanCode: String, price: Double, points: Long): Maybe<PricePlan> {
        return repository.updateLocalPricePlan(rewardCode, pricePlanCode, price, points)
    }

    override fun getItemsInBasket(): Int {
        // Reads the whole local BasketItem list synchronously on the calling thread just to count
        // it.
        return (repository as Architecture.LocalRepository).getList(BasketItem::class.java).size
    }

    override fun sendReview(code: String, rewardReview: RewardReview): Completable {
        // Each compose wraps the chain built so far, so the error handler sits closest to the
        // repository call and the network-state transformer is outermost.
        return repository.sendReview(code, rewardReview)
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(schedulerApplier.changeToForeground())
                .compose(schedulerApplier.startOnBackgroundCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    private fun getCurrentDateInApiFormat(): String {
        return dateFormatter.parseAndSerializeDate(null)
    }

    override fun getRewardComments(idReward: String): Observable<List<Comment>> {
        // Errors are handled while the value is still a single result, and only then is it
        // converted to the Observable the contract requires.
        return repository.getRewardComments(idReward)
                .compose(errorHandler.handleSingleError())
                .toObservable()
    }

    override fun getRewardDetails(code: String): Observable<Reward> {
        return repository.getRewardDetails(code)
    }

    override fun getRewardsCategory(): Observable<List<RewardCategory>> {
        return repository.getRewardsCategory()
    }

    override fun getRewardCategory(category: String): Observable<RewardCategory> {

        // An empty category makes no repository query and emits a single default
        // RewardCategoryImpl instead.
        return if (category.isNotEmpty()) {
            repository.getRewardCategory(category)
        } else {
            Observable.just(RewardCategoryImpl())
        }
    }

    override fun getActiveRewards(filterPredicate: Predicate?, category: String): Observable<List<Reward>> {
        // All collected predicates are combined with AND. For example, an empty category and a
        // null filterPredicate leave just the date-range and active-status predicates.
        val filters = mutableListOf<Predicate>()
        filters.add(ActiveDateRangeFilter.create(Reward.FIELD_START_DATE, Reward.FIELD_END_DATE, null, predicateFactory))
        filters.add(predicateFactory.equal(Reward.FIELD_STATUS, Reward.STATUS_ACTIVE))
        if (category.isNotEmpty()) {
            filters.add(predicateFactory.equal(Reward.CATEGORY, category))
        }
        // A caller-supplied predicate narrows the result further and cannot widen it past the
        // active rules above.
        filterPredicate?.let { filters.add(it) }

        return repository.getRewards(predicateFactory.and(filters))
    }

    override fun getSameCategoryRewards(category: String, excludedRewardId: String?): Observable<List<Reward>> {
        // An empty category returns an empty list without querying, rather than matching every
        // reward.
        return if (category.isNotEmpty()) {
            val filters = mutableListOf<Predicate>()
            filters.add(predicateFactory.equal(Reward.CATEGORY, category))
            // The exclusion compares against Reward.CODE, so excludedRewardId must hold the
            // reward's code. Passing null excludes nothing.
            excludedRewardId?.let {
                filters.add(predicateFactory.not(predicateFactory.equal(Reward.CODE, excludedRewardId)))
            }

            repository.getRewards(
                    predicateFactory.and(filters)
            )
        } else {
            Observable.just(listOf())
        }

    }

    override fun getRelatedRewards(idReward: String): Observable<List<Reward>> {
        return repository.getRelatedRewards(idReward)
    }

    override fun updateRewardsCategory(): Completable {
        // On success the fetched categories replace the local set through
        // deleteNotExistingInAndSave. The sync check is then applied per RewardCategory class.
        return repository.fetchRewardCategories()
                .doOnSuccess {
                    (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(it, RewardCategory::class.java)
                }
                .toCompletable()
                .compose(synchronizationUseCase.checkIfNeeded(RewardCategory::class.java))
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun updateRelatedRewards(idReward: String): Completable {
        return repository.fetchRelatedRewards(idReward)
                .doOnSuccess {
                    // The related rewards themselves are stored first, and only when not already
                    // present, so existing local copies are not overwritten.
                    repository.saveIfNotExist(it)
                    // The link record keyed by idReward keeps just the codes of the fetched
                    // rewards, in fetch order. The sync check below is keyed on Reward.CODE equal
                    // to idReward.
                    val relatedRewards = RelatedRewardsImpl(idReward)
                    relatedRewards.relatedRewardsIds = it.map { it.code }
                    repository.save(relatedRewards)
                }
                .toCompletable()
                .compose(synchronizationUseCase.checkIfNeeded(RelatedRewards::class.java, attributeName = Reward.CODE, attributeValue = idReward))
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun updateRewards(category: String?, forced: Boolean): Completable {
        // observeOn sits before doOnSuccess, so the channel filtering and the local replace run on
        // the Android main thread. A null category is passed to the sync check as an empty
        // attribute value.
        return repository.fetchRewards(category)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {

                    // Each reward is trimmed before deleteNotExistingInAndSave, so the stored
                    // rewards carry only mobile and all-channel plans.
                    it.forEach {
                        filterMobilePermittedChannels(it)
                    }
                    (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(it, Reward::class.java)
                }
                .compose(synchronizationUseCase.checkIfNeededSingle(Reward::class.java, forced = forced, attributeName = Reward.CATEGORY, attributeValue = category ?: ""))
                .compose(errorHandler.handleSingleError())
                .toCompletable()
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun updateRewardDetails(idReward: String): Completable {
        return repository.fetchRewardDetails(idReward)
                .doOnSuccess {
                    // The same trimming as in updateRewards runs before the single reward is
                    // saved, so a detail refresh cannot bring back plans from other channels.
                    filterMobilePermittedChannels(it)
                    repository.save(it)
                }
                .toCompletable()
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(internetNetworkState.handleOnSyncCompletable())
    }

    override fun observeRewardsWithPrice(category: String, filterPredicate: Predicate?): Observable<List<RewardContract.RewardWithPrice>> {
        // combineLatest emits only after both sources have emitted once. After that it rebuilds
        // the whole list whenever either the rewards or the currency symbol changes.
        return Observable.combineLatest(
                getActiveRewards(filterPredicate, category),
                currencyUseCase.getDefaultCurrencySymbol(),
                BiFunction<List<Reward>, String, List<RewardContract.RewardWithPrice>> { rewardsList, defCurrencySymbol ->
                    rewardsList.map {
                        // Selection order: first, a static plan with no point type gives points
                        // only. Next, the first static plan gives points plus money when money is
                        // non-zero. Otherwise the first plan, which must be dynamic, gives points
                        // and money.
                        val pricePlanList = it.getCustomerAvailablePricePlans()
                        if (pricePlanList.isNotEmpty()) {
                            // A static plan without a point type is shown as a plain points price
                            pricePlanList.firstOrNull { !it.isDynamic() && it.pointType.isEmpty() }?.let { pricePlan ->
                                return@map RewardContract.RewardWithPrice(
                                        reward = it,
                                        points = Price(
                                                value = "${pricePlan.points ?: ""}",
                                                currencySymbol = "",
                                                isDefaultCurrency = true
                                        )
                                )
                            }

                            // Example: plans [dynamic A, static B with pointType "X" and money
                            // 5.0]. No static plan has an empty point type, so B is picked here
                            // and shows points with symbol "X" plus 5.0 in the default currency.
                            pricePlanList.firstOrNull { !it.isDynamic() }?.let { pricePlan ->
                                return@map if (pricePlan.money != 0.0)
                                    RewardContract.RewardWithPrice(
                                            reward = it,
                                            points = Price(
                                                    value = pricePlan.pointsString(),
                                                    currencySymbol = pricePlan.pointType,
                                                    isDefaultCurrency = pricePlan.pointType.isEmpty()
                                            ),
                                            money = Price(
                                                    value = pricePlan.moneyString(),
                                                    currencySymbol = defCurrencySymbol
                                            )
                                    )
                                else {
                                    RewardContract.RewardWithPrice(
                                            reward = it,
                                            points = Price(
                                                    value = pricePlan.pointsString(),
                                                    currencySymbol = pricePlan.pointType,
                                            )
                                    )
                                }

                            }
                            // Reached only when every available plan is dynamic. Index 0 exists
                            // because the list was checked as non-empty above.
                            return@map pricePlanList[0].let { pricePlan ->
                                RewardContract.RewardWithPrice(
                                        reward = it,
                                        points = Price(
                                                value = pricePlan.pointsString(),
                                                currencySymbol = pricePlan.pointType,
                                                isDefaultCurrency = pricePlan.pointType.isEmpty()
                                        ),
                                        money = Price(
                                                value = pricePlan.moneyString(),
                                                currencySymbol = defCurrencySymbol
                                        )

                                )
                            }
                        }
                        // A reward with no customer-available plans still appears, with an empty
                        // points value and no money price.
                        RewardContract.RewardWithPrice(
                                reward = it, points = Price(value = "")
                        )
                    }.toMutableList()
                }
        )
    }

    override fun getRewardOrders(pricePlanList: List<String>): Maybe<List<Reward>> {
        // An empty code list returns an empty result immediately instead of running an `in` query
        // with no values.
        return if (pricePlanList.isNotEmpty()) {
            val predicate = predicateFactory.`in`(Reward.FIELD_PRICE_PLANS_CODE, pricePlanList.map { it.toString() })
            repository.getRewardsMaybe(predicate)
        } else {
            Maybe.just(listOf())
        }
    }

    // Keeps only the price plans offered on the mobile channel or on all channels
    protected fun filterMobilePermittedChannels(reward: Reward) {
        // Example: plans on MOBILE, ALL and any other channel keep only the first two. The work is
        // done on a copy, and a new list is assigned to reward.pricePlans. removeAll matches plans
        // by equality.
        val channelsToRemove = reward.pricePlans.filter { it.channel != Channel.MOBILE && it.channel != Channel.ALL }
        val mutablePricePlans = reward.pricePlans.toMutableList()
        mutablePricePlans.removeAll(channelsToRemove)
        reward.pricePlans = mutablePricePlans
    }
}
