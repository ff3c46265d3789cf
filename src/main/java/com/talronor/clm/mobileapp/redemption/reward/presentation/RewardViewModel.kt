/*
 * Holds the reward list screen's view state and fills it from several injected sources.
 * Construction records the login state, subscribes to the shared filter list, starts category and
 * reward refreshes, and subscribes to the balance and basket count streams. Each emission is
 * copied into the state with setState(state.copy(...)), so every source changes only its own
 * field. Every subscription is added to disposables.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

open class RewardViewModel(val app: Application) : BaseViewModel<RewardContract.RewardListViewState>(app),
    RewardContract.RewardViewModel {

    /**
     * Resolved from the app's injector at construction; because init uses these, they must be
     * declared above the init block.
     */
    private val userUseCase : UserContract.UserUseCase = injector(app).instance()
    private val useCase : RewardContract.RewardUseCase = injector(app).instance()
    private val basketUseCase: BasketContract.BasketUseCase = injector(app).instance()
    override val filterPredicate = CLMFilterPredicate()
    override var sortPredicate: CLMSortPredicate? = CLMSortPredicate()
    private val rewardFilter : RewardFilters = injector(app).instance()
    var oldFilterDataView:  List<CLMFilterPredicate.FilterDataViewInterface> = listOf()
    /**
     * Resolved by the component tag, so it is the shared instance for that tag. As a
     * BehaviorSubject, it replays its latest list to this subscriber at once if one was already
     * emitted.
     */
    private val filterDataViews: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = injector(app).instance(tag = RewardSearchComponentModel.COMPONENT_TAG)

    init {
        // Login state is read once here; nothing in this class refreshes it later.
        setState(state.copy(isLoggedIn = userUseCase.isLoggedIn()))
        filterDataViews.subscribeWith(ViewModelObserver(this) {
            // Cache the list before recounting, so oldFilterDataView matches the activeFilter
            // count just set.
            oldFilterDataView = it
            refreshNumberFilterActive(it)
        }).addTo(disposables)

        // Only completion or error is observed for both refreshes; no data from these calls is
        // written into state here.
        updateRewardCategory()
        updateRewards()

        // Resolved by type alone, with no tag, unlike the filter subject.
        val balanceObservable = injector(app).instance<Observable<Price>>()
        balanceObservable.subscribeWith(ViewModelObserver(this){
            setState(state.copy(balance = it))
        }).addTo(disposables)

        basketUseCase.observeBasketItemsCount().subscribeWith(ViewModelObserver(this){
            setState(state.copy(amountItemAddedToBasket = it))
        }).addTo(disposables)


    }

    override fun getDefaultViewState(): RewardContract.RewardListViewState {
        return RewardContract.RewardListViewState()
    }

    override fun setSortPredicate() {


    }

    /**
     * Counts filters with isActive set; an empty list gives 0. Example: three filters with two
     * active sets activeFilter to 2.
     */
    fun refreshNumberFilterActive(it: List<CLMFilterPredicate.FilterDataViewInterface> = emptyList()) {
        var number = 0
        for(filter in it)
            if(filter.isActive)
                number += 1

        // Replaces activeFilter outright, so a shorter or emptier list lowers the count.
        setState(state.copy(activeFilter = number))
    }

    /**
     * Open so subclasses can override it. Each call adds one more subscription to disposables, so
     * repeated calls keep several refreshes tracked at once.
     */
    open fun updateRewards() {
        useCase.updateRewards().subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    open fun updateRewardCategory() {
        useCase.updateRewardsCategory().subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }


    override fun onCleared() {
        super.onCleared()
    }
}
