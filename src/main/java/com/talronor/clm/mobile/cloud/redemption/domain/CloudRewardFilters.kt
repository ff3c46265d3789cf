/*
 * Builds the sort options and the point-price filter for the cloud reward list. addPricePlanFilter
 * combines the customer balance stream with the active rewards and reduces every price plan to the
 * highest price per point type. Whenever that result changes, it replaces any existing
 * point-balance filter in the shared filter subject. generateMultiRangeFilter picks the filter
 * shape from the number of point types. None gives no filter, one gives a single range, and
 * several give a multi-choice list headed by an "all" choice. Picking a choice writes the point
 * type back through rewardUseCase, which is cast to CloudRewardUseCase there.
 */
package com.talronor.clm.mobile.cloud.redemption.domain

import android.app.Application
import com.talronor.clm.mobileapp.core.ParametersContract.ParametersUseCase
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterRangeChoiceSingleItem
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiRangeFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.RangeFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortFilterDataViewSingleItem
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CustomerBalance
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardUseCase
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.SortedMap

class CloudRewardFilters(app: Application, parametersUseCase: ParametersUseCase, private val rewardUseCase: RewardUseCase, predicateFactory: PredicateFactory, private val customerBalanceObservable: Observable<List<CustomerBalance>>) :
    RewardFilters(app, parametersUseCase, rewardUseCase, predicateFactory, customerBalanceObservable) {

    /**
     * The first item is the only one created checked, and index 0 is passed to SortDataView along
     * with the same "categoryOrder" field that item uses.
     */
    override fun generateSortView(langCode: String?): SortDataView {
        val list = listOf(
            SortFilterDataViewSingleItem(true, getLocalString(app.baseContext, R.string.labels_cma_core_sort_default, langCode), "categoryOrder", order = Order.ASCENDING),
            SortFilterDataViewSingleItem(false, getLocalString(app.baseContext, R.string.labels_cma_core_sort_date_ascending, langCode), "creationDate", order = Order.ASCENDING),
            SortFilterDataViewSingleItem(false, getLocalString(app.baseContext, R.string.labels_cma_core_sort_date_descending, langCode), "creationDate", order = Order.DESCENDING)
        )

        return SortDataView("", "categoryOrder", list, 0, false, Order.DESCENDING)
    }

    override fun addPricePlanFilter(position: Int, langCode: String?) {
        // Remembers the last combined pair so that a re-emission with an equal balance list and
        // equal price map does not rebuild the filter list.
        var oldResult: Pair<List<CustomerBalance>, SortedMap<String, Pair<String, Int>>>? =
            null

        // combineLatest emits nothing until both the balance stream and the active-reward stream
        // have emitted once. After that it recomputes on every emission from either one.
        Observable.combineLatest(customerBalanceObservable, rewardUseCase.getActiveRewards(category = ""), { customerBalance, activeRewards ->
            // highest price per point type
            HashMap<String, Pair<String, Int>>().apply {
                activeRewards.forEach { reward ->
                    reward.pricePlans.forEach { pricePlan ->
                        val tempPoints = get(pricePlan.pointType)?.second
                        val points = pricePlan.points?.toInt() ?: 0

                        // Keeps only a strictly higher price, and on a tie the first plan's name
                        // stays. For example, GOLD plans of 100, 250 and 200 leave GOLD mapped to
                        // 250.
                        if (tempPoints != null && points <= tempPoints) return@forEach
                        put(pricePlan.pointType, Pair(pricePlan.pointTypeName, points))
                    }
                }
            }.toSortedMap().let {
                Pair(customerBalance, it)
            }
        }).subscribeBy(
            onNext = {
                if (it != oldResult) {
                    oldResult = it
                    // Drops both the single-range and the multi-range forms of the point-balance
                    // filter. This way a switch between one and several point types never leaves a
                    // stale filter beside the new one.
                    val list = filter.value.orEmpty().filterNot {
                        (it.packagePredicate == Reward.REWARD_POINT_BALANCE && it is MultiRangeFilterDataView) ||
                                (it.packagePredicate == Reward.REWARD_POINT_BALANCE && it is RangeFilterDataView<*>)
                    }.toMutableList()

                    generateMultiRangeFilter(it.first, it.second, langCode)?.let { filter ->
                        list.add(filter)
                    }

                    // The filter is re-emitted even when generateMultiRangeFilter returns null, so
                    // the point filter disappears once no priced rewards remain.
                    filter.onNext(list)
                }
            },
            onError = {},
            onComplete = {}
        ).addTo(disposables)
    }

    /**
     * Cloud rewards add no attribute filters; this override does nothing.
     */
    override fun addRewardAttributesFilters(startPosition: Int) = Unit

    private fun generateMultiRangeFilter(
        customerBalance: List<CustomerBalance>,
        hashMap: SortedMap<String, Pair<String, Int>>,
        langCode: String?
    ): FilterDataViewInterface? {
        return when (hashMap.size) {
            // With no point types there is nothing to range over, and the caller simply adds no
            // filter.
            0 -> null
            1 -> {
                val pair = hashMap.values.first()
                // The balance comes from the entry matching the only key, and a missing balance or
                // null points falls back to 0.
                val points = customerBalance.find { it.pointType == hashMap.firstKey() }?.points?.toInt()
                    ?: 0
                // Pairs the highest price found for this point type with the customer's balance in
                // that type, and uses the type name as both systemName and fieldValue.
                RangeFilterDataView(
                    pair.first,
                    Reward.POINTS,
                    0,
                    false,
                    Reward.REWARD_POINT_BALANCE,
                    0,
                    null,
                    pair.second,
                    0,
                    points,
                    null,
                    true,
                    systemName = pair.first,
                    fieldValue = pair.first
                )
            }
            else -> {
                // Each choice carries its own range (highest price and matching balance) and an
                // equality predicate on the price plan point type, keyed by that type.
                mutableListOf<FilterRangeChoiceSingleItem>().apply {
                    hashMap.forEach { entry ->
                        add(
                            FilterRangeChoiceSingleItem(
                                false,
                                entry.value.first,
                                listOf(
                                    RangeFilterDataView(
                                        entry.value.first,
                                        "filterPoints",
                                        0,
                                        false,
                                        "",
                                        0,
                                        null,
                                        entry.value.second,
                                        0,
                                        customerBalance.find { it.pointType == entry.key }?.points?.toInt()
                                            ?: 0,
                                        systemName = entry.value.first,
                                        fieldValue = entry.key
                                    )
                                ),
                                predicateFactory.equal(Reward.PRICE_PLAN_POINT_TYPE, entry.key),
                                fieldValue = entry.key
                            )
                        )
                    }
                }.also {
                    // The checked "all" choice goes first with no predicate. It spans the highest
                    // price over every type, for example 250 for GOLD 250 and SILVER 80, and takes
                    // the smallest balance, which is null when there are no balances.
                    it.add(
                        0,
                        FilterRangeChoiceSingleItem(
                            true,
                            getLocalString(app.baseContext, R.string.labels_cma_core_common_all, langCode),
                            listOf(
                                RangeFilterDataView(
                                    "",
                                    Reward.POINTS,
                                    0,
                                    true,
                                    "",
                                    0,
                                    null,
                                    hashMap.values.maxOfOrNull { it.second } ?: 0,
                                    0,
                                    customerBalance.minByOrNull { it.points }?.points?.toInt()
                                )
                            ),
                            null,
                            fieldValue = ""
                        )
                    )
                }.let {
                    // Wraps all choices, with "all" at index 0, under the payment label and the
                    // same REWARD_POINT_BALANCE predicate key that addPricePlanFilter removes on
                    // refresh.
                    MultiRangeFilterDataView(
                        getLocalString(app.baseContext, R.string.labels_cma_redemption_rewards_payment, langCode),
                        true,
                        50,
                        "",
                        Reward.REWARD_POINT_BALANCE,
                        null,
                        it,
                        null,
                        false,
                        function = { choicesFilters, i ->
                            if (!choicesFilters[i].isChecked) {
                                // Unchecking any choice re-checks "all". If "all" itself was
                                // unchecked (i is 0), it is now checked again, so the update below
                                // runs with an empty type and isAll true. Unchecking another
                                // choice skips the update.
                                choicesFilters[0].isChecked = true
                            }

                            if (choicesFilters[i].isChecked) {
                                //remember last selected point type
                                (rewardUseCase as CloudRewardUseCase).updateFilterTypePoints(
                                    pointType = choicesFilters[i].fieldValue.orEmpty(),
                                    isAll = i == 0
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
