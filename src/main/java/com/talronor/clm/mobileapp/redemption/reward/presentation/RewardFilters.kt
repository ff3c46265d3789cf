/*
 * Builds the filter and sort views for a rewards list and publishes them through one
 * BehaviorSubject that the screen observes. initFilters subscribes to the language preference, and
 * each language value empties the published list and reseeds it with a sort view, a
 * payment-variant range filter, attribute multi-choice filters and a category tree filter, each
 * with its own position. The data-driven builders each combine reactive sources (active rewards,
 * categories, attribute definitions, customer balance, payment-variant dictionary). On every
 * combined emission they read the subject's current list, swap in their own entry and emit the new
 * list. All subscriptions go into one CompositeDisposable, which clearDisposables empties.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataExpandViewSingleItem
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewSingleItem
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterRangeChoiceSingleItem
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiChoiceExpandFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiChoiceFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.MultiRangeFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.RangeFilterDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortDataView
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortFilterDataViewSingleItem
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.CustomerBalance
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.ListRewardCategory
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.PricePlanMax
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardPaymentVariant
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardCategoryImpl
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

/**
 * Open, with generateSortView, addRewardAttributesFilters and addPricePlanFilter overridable.
 * customerBalanceObservable is read only by the price-plan filter, where the first balance's
 * points become the default point value of its point ranges.
 */
open class RewardFilters(
    protected val app: Application,
    private val parametersUseCase: ParametersContract.ParametersUseCase,
    private val rewardUseCase: RewardContract.RewardUseCase,
    val predicateFactory: PredicateFactory,
    private val customerBalanceObservable: Observable<List<CustomerBalance>>
) : FilterContract.CreateFilterView {

    /**
     * Starts with an empty list, so filter.value is set from the start. Every builder follows the
     * same pattern: copy filter.value to a mutable list, add, remove or replace its own entry,
     * then emit the whole list again.
     */
    override var filter = BehaviorSubject.createDefault<List<FilterDataViewInterface>>(listOf())

    /**
     * Read once at construction and not refreshed when the language changes; the builders get
     * their language from the value that initFilters passes down.
     */
    val langCode = parametersUseCase.getLocalPreference("LANGUAGE_CODE")

    /**
     * Keeps the language subscription so that a repeated initFilters call can take the previous
     * one out of disposables; CompositeDisposable.remove also disposes it, so two language
     * listeners never run at once.
     */
    private var languageDisposable: Disposable? = null

    /**
     * Returns the subject at once; its contents arrive later as the language and data sources
     * emit.
     */
    override fun initFilters(): BehaviorSubject<List<FilterDataViewInterface>> {
        languageDisposable?.let { disposables.remove(it) }
        // The preference value is read through two nullable levels, and a null language is passed
        // on to getLocalString unchanged. The empty onError ends the stream without a rebuild if
        // the preference source fails.
        languageDisposable = parametersUseCase.getLocalPreferenceObservable("LANGUAGE_CODE")
            .subscribeBy(onError = { }, onNext = {
                clearDisposable()
                if (filter.value.orEmpty().isNotEmpty())
                    filter.onNext(listOf())
                behaviorSubject(it.value?.value)
            })
            .addTo(disposables)
        return filter
    }

    /**
     * Fixed positions: sort 0, payment 1, attributes from 2 upwards, categories Int.MAX_VALUE so
     * no attribute index reaches it. Only the sort view is added right away; the others appear
     * when their sources emit, so the order inside the list follows emission timing, not position.
     */
    private fun behaviorSubject(langCode: String?) {
        addSortFilter(0, langCode)
        addPricePlanFilter(1,langCode)
        // Takes no language, because attribute labels come from the attribute definitions' names
        // and from the reward values themselves.
        addRewardAttributesFilters( 2)
        addCategoryFilter(Int.MAX_VALUE, langCode)

    }

    /**
     * Builds an expandable multi-choice view of the category tree, where each node shows how many
     * active rewards carry that category. The view is replaced only when a later emission is
     * larger.
     */
    private fun addCategoryFilter(position: Int, langCode: String?) {
        // Created once outside combineLatest and reused across emissions: entries for categories
        // in the current list are overwritten, and entries for categories that disappear stay.
        val hasMapSize = HashMap<String, Int>()

        val rewardsCategoryObs = rewardUseCase.getRewardsCategory()
        val rewardsObs = rewardUseCase.getActiveRewards(category = "")

        // combineLatest waits until both sources have emitted once, then recomputes on each later
        // emission of either.
        Observables.combineLatest(rewardsCategoryObs, rewardsObs) { categories, rewards ->
            categories.forEach { category ->
                var inside = 0L
                // Counts direct assignments only. For example, categories A and B with rewards
                // tagged A, A and C give A=2 and B=0; C is not counted because it is not in the
                // category list.
                rewards.forEach { reward ->
                    if (category.code == reward.category) inside++
                }
                hasMapSize[category.code] = inside.toInt() //categories list, items inside
            }
            // With the default root argument, this returns the top-level categories, each holding
            // its nested children.
            val listRewardCategories = addedSubList(categories)

            val list = mutableListOf<FilterDataExpandViewSingleItem>()
            // Each top-level node becomes one expandable item filled recursively by addedOptions,
            // which also adds sub-items for its children.
            listRewardCategories.forEach {
                list.add(
                    addedOptions(
                        FilterDataExpandViewSingleItem(false),
                        it,
                        hasMapSize
                    )
                )
            }
            val title = getLocalString(app, R.string.labels_cma_redemption_rewards_categories,langCode)

            // The last argument is the total number of active rewards, not a per-category count.
            MultiChoiceExpandFilterDataView(
                title,
                Reward.CATEGORY,
                position,
                false,
                Reward.REWARD_CATEGORY,
                list,
                rewards.size
            )
        }
            .subscribeBy(onError = { }, onComplete = { },
                onNext = {
                    val list = filter.value.orEmpty().toMutableList()
                    val item: FilterDataViewInterface? =
                        filter.value.orEmpty().firstOrNull { it.packagePredicate == Reward.REWARD_CATEGORY && it is MultiChoiceExpandFilterDataView }
                    val menu = item as? MultiChoiceExpandFilterDataView
                    when {
                        // No category view yet, so it is appended to the end of the list.
                        menu == null -> {
                            list.add(it)
                            filter.onNext(list)
                        }
                        // Replaces the view only if the new one has more top-level items or a
                        // larger total. For example, old 3 items and total 10 against new 2 items
                        // and total 12 gives 3<2 false and 10<12 true, so it is replaced. An
                        // emission with fewer items and a smaller total leaves the old view in
                        // place, and no list is emitted.
                        menu.itemList.size < it.itemList.size || menu.size < it.size -> {
                            list.remove(menu)
                            list.add(it)
                            filter.onNext(list)
                        }
                    }
                })
            .addTo(disposables)
    }

    /**
     * Adds the sort view only when no SortDataView already uses this position; otherwise it
     * returns without emitting anything.
     */
    private fun addSortFilter(position: Int, langCode: String?) {
        val list = filter.value.orEmpty().toMutableList()

        val item = filter.value.orEmpty().firstOrNull {
            it.position == position && it is SortDataView
        }
        if (item != null)
            return

        list.add(
            generateSortView(langCode)
        )
        filter.onNext(list)
    }

    /**
     * Two choices on Reward.NAME. The first is checked and keeps the item's default order; the
     * second sets Order.DESCENDING explicitly. Labels are resolved through app.baseContext in the
     * given language.
     */
    open fun generateSortView(langCode: String?): SortDataView {
        val items = listOf(
            SortFilterDataViewSingleItem(
                isChecked = true,
                labelText = getLocalString(app.baseContext, R.string.labels_cma_core_sort_name_ascending,langCode),
                predicate = Reward.NAME
            ),
            SortFilterDataViewSingleItem(
                isChecked = false,
                labelText = getLocalString(app.baseContext, R.string.labels_cma_core_sort_name_descending,langCode),
                predicate = Reward.NAME,
                order = Order.DESCENDING
            )
        )
        return SortDataView(
            labelText = "",
            nameField = Reward.NAME,
            sortItemList = items,
            0,
            false
        )
    }

    /**
     * Emits one MultiChoiceFilterDataView per attribute found on active rewards. Positions run
     * upwards from startPosition, and each value of an attribute becomes one option with its
     * reward count.
     */
    open fun addRewardAttributesFilters( startPosition: Int) {

        // Captured by the subscriber to skip repeated results. Pair, List and HashMap compare by
        // content, so an emission with the same definitions and the same counts does not republish
        // the list.
        var oldValue: Pair<List<Attribute>,HashMap<String, HashMap<String,Int>>>? = null
        val rewardAttributesDisposable = Observables.combineLatest(
            parametersUseCase.getRewardAttributes(),
            rewardUseCase.getActiveRewards(category = "")
        )
        {
            attributesList, rewardsList ->
            val setAttribute = HashMap<String, HashMap<String,Int>>()

            // An attribute on a reward is counted only if a definition with the same code exists
            // in attributesList; rewards with null attributes add nothing.
            rewardsList.forEach { reward ->
                reward.attributes?.apply {
                    forEach { attribute ->
                        attributesList.find { it.code == attribute.code }?.let {
                            addAttributeToHashMap(attribute,it,setAttribute)
                        }
                    }
                }
            }
            // The result maps each attribute code to a map from value to the number of times it
            // was counted, and keeps the definitions for the labels.
            return@combineLatest Pair(attributesList,setAttribute)
        }

        rewardAttributesDisposable.subscribeBy(onError = { }, onComplete = { },
            onNext = {
                if(it!=oldValue){
                    oldValue = it
                    var indexNumber=startPosition
                    // Removes all earlier attribute views and keeps every other view, so a changed
                    // result fully rebuilds the attribute section.
                    var list = filter.value.orEmpty().filterNot { it.packagePredicate==Reward.REWARD_ATTRIBUTE && it is MultiChoiceFilterDataView }.toMutableList()

                    // HashMap iteration order decides which attribute gets which position. With
                    // two attributes, the first one iterated gets startPosition and the second
                    // gets startPosition+1.
                    it.second.forEach { hM ->
                        val atD = it.first.first { it.code == hM.key }
                        list.add(
                            createFilterForAttributes(
                                atD.name.orEmpty(),
                                Reward.REWARD_ATTRIBUTE,
                                filterItemsFromAttribute(hM),
                                indexNumber++
                            )
                        )

                    }

                    filter.onNext(list)
                }

            })
            .addTo(disposables)
    }


    /**
     * Builds or refreshes the payment-variant view from the customer balance, the payment-variant
     * dictionary and the maximum price of each variant across all active rewards' price plans.
     */
    open fun addPricePlanFilter(position: Int,langCode: String?) {
        // Lets the subscriber skip a Triple equal in content to the last one handled, so unchanged
        // inputs emit nothing.
        var oldValue : Triple<List<CustomerBalance>,List<Dictionary >,PricePlanMax>?= null

        val pricePlanMaxObserver = Observables.combineLatest(customerBalanceObservable, parametersUseCase.getDictionary(
            "PRICE_PLAN_PAYMENT_VARIANTS"), rewardUseCase.getActiveRewards(category = ""))
        { customerBalanceList, dictionaries,rewardsList ->
            val pricePlans = mutableListOf<PricePlan>()
            // Collects the price plans of every active reward into one list before the maxima are
            // taken.
            rewardsList.forEach { pricePlans.addAll(it.pricePlans) }
            // POINTS_AND_MONEY yields two maxima, one for points and one for money. Any variant
            // with no plan, or whose maximum is null, becomes 0.
            return@combineLatest Triple(
                customerBalanceList,dictionaries,
                PricePlanMax(
                    getMaxFromPricePlanLong(
                        pricePlans,
                        RewardPaymentVariant.POINTS.code,
                        PricePlan::pointsPricePlanFilter
                    ) ?: 0L,
                    getMaxFromPricePlanDouble(
                        pricePlans,
                        RewardPaymentVariant.MONEY.code,
                        PricePlan::moneyPricePlanFilter
                    ) ?: 0.0,
                    getMaxFromPricePlanLong(
                        pricePlans,
                        RewardPaymentVariant.POINTS_AND_MONEY.code,
                        PricePlan::pointsAndMoneyPricePlanPointsFilter
                    ) ?: 0L,
                    getMaxFromPricePlanDouble(
                        pricePlans,
                        RewardPaymentVariant.POINTS_AND_MONEY.code,
                        PricePlan::pointsAndMoneyPricePlanMoneyFilter
                    ) ?: 0.0
                ))
        }

        pricePlanMaxObserver.subscribeBy(onError = { }, onComplete = { },
            onNext = {

                if (it!=oldValue){
                    oldValue = it
                    // The price view is found by its packagePredicate, so it is updated in place
                    // on later emissions instead of being added twice.
                    val list = filter.value.orEmpty().toMutableList()


                    val item = filter.value.orEmpty().firstOrNull { it.packagePredicate==Reward.REWARD_POINT_BALANCE && it is MultiRangeFilterDataView }
                    val myItemMultiRangeFilterDataView = item as? MultiRangeFilterDataView

                    // The first time, the view is built with labels from the dictionary. The
                    // default point value is the first balance's points truncated to Int, or 0
                    // when there is no balance.
                    if(myItemMultiRangeFilterDataView == null) {
                        list.add(
                            generatePricePlanFilter(
                                position,
                                it.third, it.first.firstOrNull()?.points?.toInt() ?: 0, it.second,
                                langCode = langCode
                            )
                        )
                    }
                    else {
                        // Later emissions keep the existing view, including its checked choices
                        // and labels, and only refresh maxima and point defaults. Labels from a
                        // newer dictionary emission are not applied.
                        list.remove(myItemMultiRangeFilterDataView)
                        list.add(revivePricePlanFilter(myItemMultiRangeFilterDataView,it.third, it.first.firstOrNull()?.points?.toInt() ?: 0))
                    }

                    filter.onNext(list)
                }

            })
            .addTo(disposables)
    }

    /**
     * The four choices are always in the order POINTS, DYNAMIC, MONEY, POINTS_AND_MONEY.
     * revivePricePlanFilter reads them by index, so this order and the range order inside each
     * choice must stay in step with it.
     */
    private fun generatePricePlanFilter(
        position: Int,
        pricePlanMax: PricePlanMax,
        defaultNumberValue: Int,
        paymentVariants: List<Dictionary>,
        isActive: Boolean = false,
        langCode: String?
    ): MultiRangeFilterDataView {

        val labelText = getLocalString(app.baseContext, R.string.labels_cma_redemption_rewards_payment,langCode)


        // Choice labels are looked up in the dictionary by variant code and fall back to an empty
        // string. Point ranges use Int values and money ranges use Double values; DYNAMIC has no
        // range.
        val itemList = listOf(
            FilterRangeChoiceSingleItem(
                isChecked = false,
                labelText = paymentVariants.firstOrNull{ it.code == RewardPaymentVariant.POINTS.code }?.value.orEmpty(),
                rangeFilterList = listOf(
                    RangeFilterDataView(
                        labelText = "",
                        nameField = Reward.POINTS_FILTER,
                        position = 0,
                        isActive = false,
                        packagePredicate = "",
                        startNumberValue = 0,
                        endNumberValue = null,
                        maxNumberValue = pricePlanMax.pointsPricePlanMax.toInt(),
                        minNumberValue = 0,
                        defaultNumberValue = defaultNumberValue
                    )
                ),
                predicate = predicateFactory.equal(Reward.PRICE_PLAN_PAYMENT_VARIANT, RewardPaymentVariant.POINTS.code)

            ),
            FilterRangeChoiceSingleItem(
                isChecked = false,
                labelText = paymentVariants.firstOrNull{ it.code == RewardPaymentVariant.DYNAMIC.code }?.value.orEmpty(),
                rangeFilterList = listOf(),
                predicate = predicateFactory.equal(Reward.PRICE_PLAN_PAYMENT_VARIANT, RewardPaymentVariant.DYNAMIC.code)
            ),
            FilterRangeChoiceSingleItem(
                isChecked = false,
                labelText = paymentVariants.firstOrNull{ it.code == RewardPaymentVariant.MONEY.code }?.value.orEmpty(),
                rangeFilterList = listOf(
                    RangeFilterDataView(
                        labelText = "",
                        nameField = Reward.MONEY_FILTER,
                        position = 0,
                        isActive = false,
                        packagePredicate = "",
                        startNumberValue = 0.0,
                        endNumberValue = null,
                        maxNumberValue = pricePlanMax.moneyPricePlanMax,
                        minNumberValue = 0.0,
                        defaultNumberValue = null
                    )
                ),
                predicate = predicateFactory.equal(Reward.PRICE_PLAN_PAYMENT_VARIANT, RewardPaymentVariant.MONEY.code)
            ),
            FilterRangeChoiceSingleItem(
                isChecked = false,
                labelText = paymentVariants.firstOrNull{ it.code == RewardPaymentVariant.POINTS_AND_MONEY.code }?.value.orEmpty(),
                rangeFilterList = listOf(
                    RangeFilterDataView(
                        labelText = paymentVariants.firstOrNull{ it.code == RewardPaymentVariant.MONEY.code }?.value.orEmpty(),
                        nameField = Reward.POINTS_AND_MONEY_FILTER_MONEY,
                        position = 0,
                        isActive = false,
                        packagePredicate = "",
                        startNumberValue = 0.0,
                        endNumberValue = null,
                        maxNumberValue = pricePlanMax.pointsAndMoneyPricePlanMoneyMax,
                        minNumberValue = 0.0,
                        defaultNumberValue = null
                    ),
                    RangeFilterDataView(
                        labelText = paymentVariants.firstOrNull{ it.code == RewardPaymentVariant.POINTS.code }?.value.orEmpty(),
                        nameField = Reward.POINTS_AND_MONEY_FILTER_POINTS,
                        position = 0,
                        isActive = false,
                        packagePredicate = "",
                        startNumberValue = 0,
                        endNumberValue = null,
                        maxNumberValue = pricePlanMax.pointsAndMoneyPricePlanPointsMax.toInt(),
                        minNumberValue = 0,
                        defaultNumberValue = defaultNumberValue
                    )
                ),
                predicate = predicateFactory.equal(Reward.PRICE_PLAN_PAYMENT_VARIANT, RewardPaymentVariant.POINTS_AND_MONEY.code)
            )
        )

        // REWARD_POINT_BALANCE is the key addPricePlanFilter searches for, so changing it would
        // make each emission add another view.
        return MultiRangeFilterDataView(
            labelText = labelText,
            isActive = isActive,
            position = position,
            nameField = "",
            packagePredicate = Reward.REWARD_POINT_BALANCE,
            labelResourceId = null,
            itemList = itemList
        )
    }

    /**
     * Expects oldFilter.itemList to hold at least four FilterRangeChoiceSingleItem in the order of
     * generatePricePlanFilter; otherwise the index or the cast throws. Each max and default list
     * lines up with that choice's ranges. For POINTS_AND_MONEY these are the money range then the
     * points range, and its null default keeps the old money default.
     */
    fun revivePricePlanFilter(oldFilter: MultiRangeFilterDataView, pricePlanMax: PricePlanMax, defaultNumberValue: Int): MultiRangeFilterDataView
    {
        return oldFilter.run {
            val reviveFilter = MultiRangeFilterDataView(
                labelText = labelText,
                nameField = nameField,
                isActive = isActive,
                position = position,
                labelResourceId = labelResourceId,
                packagePredicate = packagePredicate,
                itemList = listOf(
                    reviveFilterRangeChoiceSingleItem(
                        oldFilter.itemList[0] as FilterRangeChoiceSingleItem,
                        arrayListOf(pricePlanMax.pointsPricePlanMax.toInt()), arrayListOf(defaultNumberValue)
                    ),
                    reviveFilterRangeChoiceSingleItem(
                        oldFilter.itemList[1] as FilterRangeChoiceSingleItem
                    ),
                    reviveFilterRangeChoiceSingleItem(
                        oldFilter.itemList[2] as FilterRangeChoiceSingleItem,
                        arrayListOf(pricePlanMax.moneyPricePlanMax)
                    ),
                    reviveFilterRangeChoiceSingleItem(
                        oldFilter.itemList[3] as FilterRangeChoiceSingleItem,
                        arrayListOf(pricePlanMax.pointsAndMoneyPricePlanMoneyMax,pricePlanMax.pointsAndMoneyPricePlanPointsMax.toInt()),
                        arrayListOf(null, defaultNumberValue)
                    )
                )
            )
            reviveFilter
        }
    }

    /**
     * Copies every range of the choice and takes, by index, a new maximum or default when a list
     * is given and its element is not null, else the old value. A given list must be at least as
     * long as rangeFilterList or get throws, and a null element can never clear a value. DYNAMIC
     * has no ranges, so it is copied with no lists.
     */
    private fun reviveFilterRangeChoiceSingleItem(
        oldRangeChoice: FilterRangeChoiceSingleItem,
        rangeFiltersMaxValues : List<Any?>? = null,
        defaultValues: List<Any?>? = null
    ) : FilterRangeChoiceSingleItem
    {
        return oldRangeChoice.run {
            val reviveFilter = FilterRangeChoiceSingleItem(
                isChecked = isChecked,
                labelText = labelText,
                predicate = predicate,
                rangeFilterList = rangeFilterList.mapIndexed { index: Int, rangeFilter: RangeFilterDataView<*> ->
                    RangeFilterDataView(
                        nameField = rangeFilter.nameField,
                        startNumberValue = rangeFilter.startNumberValue,
                        endNumberValue = rangeFilter.endNumberValue,
                        isActive = rangeFilter.isActive,
                        position = rangeFilter.position,
                        defaultNumberValue = (defaultValues?.get(index) ?: rangeFilter.defaultNumberValue) as Number?,
                        minNumberValue = rangeFilter.minNumberValue,
                        maxNumberValue = (rangeFiltersMaxValues?.get(index) ?: rangeFilter.maxNumberValue) as Number?,
                        labelText = rangeFilter.labelText,
                        packagePredicate = rangeFilter.packagePredicate,
                        showLabelText = rangeFilter.showLabelText
                    ).also { it.labelResourceId = rangeFilter.labelResourceId }
                }.toList()
            )
            reviveFilter
        }
    }

    /**
     * Makes sure an inner map exists for the code before counting, so an attribute with no counted
     * values still yields a view with no options.
     */
    private fun addAttributeToHashMap(
        attribute: Attribute,
        attributeDef: Attribute,
        hashMapAttributes: HashMap<String, HashMap<String,Int>>
    ) {
        if (hashMapAttributes[attribute.code.orEmpty()] == null) hashMapAttributes[attribute.code.orEmpty()] = HashMap()
        // For a definition with a valueType other than "L" and a non-empty valuesList, the
        // reward's whole value is counted once. Otherwise each defined value found inside the
        // reward's value is counted. For example, values [red, blue] and reward value "red,blue"
        // add one to red and one to blue. With a null or empty valuesList in this branch, nothing
        // is counted.
        if (attributeDef.valueType != "L" && !attributeDef.valuesList.isNullOrEmpty())
        {
            setHashCode(attribute.code.orEmpty(), attribute.value.orEmpty(), hashMapAttributes)
        } else {
            attributeDef.valuesList?.forEach {
                if (attribute.value.orEmpty().contains(it)) setHashCode(attribute.code.orEmpty(), it, hashMapAttributes)
            }
        }
    }

    /**
     * Adds one to the count of the value under the attribute code, starting at 1 for a new value.
     * The !! relies on addAttributeToHashMap having created the inner map first.
     */
    private fun setHashCode(
        attributeCode: String,
        attributeValue: String,
        hashMapAttributes: HashMap<String, HashMap<String,Int>>
    ) {
        val tempVal = hashMapAttributes[attributeCode]!!
        val newHashVal = tempVal[attributeValue]?.plus(1)
        hashMapAttributes[attributeCode]?.set(attributeValue, newHashVal ?: 1)
    }


    /**
     * nameField is left empty; filtering comes from the predicates on the individual options.
     */
    fun createFilterForAttributes(
        labelText: String,
        packagePredicate: String,
        itemList: ArrayList<FilterDataViewSingleItem>,
        position: Int
    ): MultiChoiceFilterDataView {
        return MultiChoiceFilterDataView(
            labelText = labelText,
            nameField = "",
            packagePredicate = packagePredicate,
            position = position,
            itemList = itemList
        )
    }

    /**
     * One unchecked option per counted value, labelled with the value and its count, for example
     * "red (3)". Its predicate matches rewards whose attribute value contains that value and whose
     * attribute code is the entry's key.
     */
    fun filterItemsFromAttribute(
        hashMap: Map.Entry<String,HashMap<String,Int>>
    ): ArrayList<FilterDataViewSingleItem> {
        val returnThing = ArrayList<FilterDataViewSingleItem>()

        hashMap.value.forEach {
            returnThing.add(
                FilterDataViewSingleItem(
                    isChecked = false,
                    labelText = it.key+ " (${it.value})",
                    predicate = predicateFactory.and(
                         predicateFactory.contains(Reward.ATTRIBUTE_VALUE,it.key),
                         predicateFactory.equal(Reward.ATTRIBUTE_CODE, hashMap.key)
                     )
                )
            )
        }
        return returnThing
    }


    /**
     * Recursively turns the flat category list into a tree. Categories whose parentCategory equals
     * the code of the given category become this level. On the first call, that is the code of a
     * default-constructed RewardCategoryImpl. A category whose parent is never reached from that
     * root does not appear in the result.
     */
    private fun addedSubList(
        categories: List<RewardCategory>,
        category: RewardCategory = RewardCategoryImpl()
    ): List<ListRewardCategory> {
        val listCategory = mutableListOf<ListRewardCategory>()
        val categoryToDelete = mutableListOf<RewardCategory>()
        // A working copy, so the categories placed at this level can be removed before searching
        // deeper.
        val iCategories = categories.toMutableList()

        categories.forEach {
            if (it.parentCategory == category.code) {
                val rewardCategory = ListRewardCategory(it)
                listCategory.add(rewardCategory)
                categoryToDelete.add(it)
            }
        }
        // A level with no matches ends the recursion and returns an empty list.
        if (categoryToDelete.size > 0) {
            iCategories.removeAll(categoryToDelete) //usuniecie elementow ktore mamy juz
            if (iCategories.size > 0) { //jesli jeszcze cos zostalo
                // Each category placed at this level is searched for children among the remaining
                // ones. Children are attached to the entry whose code equals the first child's
                // parent, so for roots A and B with A1 under A the result is [A{A1}, B].
                categoryToDelete.forEach { addedCategory ->
                    val category = addedSubList(iCategories, addedCategory)
                    if (category.isNotEmpty())
                        listCategory.forEach { listRewardCategory ->
                            if (category[0].category.parentCategory == listRewardCategory.category.code)
                                listRewardCategory.categories.addAll(category)
                        }
                }
            }
        }
        return listCategory
    }


    /**
     * Fills options from the tree node and recursively creates one sub-item per child. Each
     * sub-item is added to subList before it is filled, so it is filled in place.
     */
    private fun addedOptions(
        options: FilterDataExpandViewSingleItem,
        listRewardCategory: ListRewardCategory,
        hasMapSize: HashMap<String, Int>
    ): FilterDataExpandViewSingleItem {
        // Starts from the node's own direct reward count, or 0 when the code is missing from the
        // map.
        var size = hasMapSize[listRewardCategory.category.code] ?: 0

        options.labelText = listRewardCategory.category.name
        options.fieldValue = listRewardCategory.category.code

        listRewardCategory.categories.forEach { category ->
            val mOption = FilterDataExpandViewSingleItem(false)
            options.subList.add(mOption)
            // Adds each direct child's own count from hasMapSize, not the child's subtree total.
            // For example, A=2, A1=3 under A and A1a=4 under A1 give A1.size=7 and A.size=5. The
            // !! holds because hasMapSize was filled for every category of the same emission.
            size += hasMapSize[category.category.code]!!
            addedOptions(mOption, category, hasMapSize)
        }

        options.size = size
        // Matches only rewards whose category equals this node's code; the predicate does not
        // include child categories.
        options.predicate = predicateFactory.equal(Reward.CATEGORY, listRewardCategory.category.code)
        return options
    }

    /**
     * Keeps plans of the given variant and picks the one with the largest value, treating null as
     * 0.0, then returns that plan's real value. For example, [null, 5.0, 3.0] gives 5.0. No
     * matching plans give null, and all-null values give null, which the caller turns into 0.0.
     */
    private fun getMaxFromPricePlanDouble(pricePlans: List<PricePlan>, paymentVariant: String, getCompare: (PricePlan) -> Double?): Double? {
        return pricePlans.filter { it.paymentVariant == paymentVariant }.maxByOrNull{ item -> getCompare(item) ?: 0.0 }?.run {
            getCompare(this)
        }
    }

    /**
     * Same as the Double version for Long values: null counts as 0L while comparing, and an empty
     * selection returns null.
     */
    private fun getMaxFromPricePlanLong(pricePlans: List<PricePlan>, paymentVariant: String, getCompare: (PricePlan) -> Long?): Long? {
        return pricePlans.filter { it.paymentVariant == paymentVariant }.maxByOrNull{ item -> getCompare(item) ?: 0L }?.run {
            getCompare(this)
        }
    }

    /**
     * Shared by the language subscription and by every builder subscription.
     */
    override val disposables = CompositeDisposable()

    override fun clearDisposable() {

    }

    /**
     * Disposes every subscription, including the language one. CompositeDisposable.clear leaves
     * the container usable, so initFilters can subscribe again afterwards.
     */
    fun clearDisposables(){
        disposables.clear()
    }
}
