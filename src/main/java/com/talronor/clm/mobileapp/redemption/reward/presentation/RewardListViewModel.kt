/*
 * Holds the reward list screen state and keeps it current from reactive streams taken from the
 * injector. On construction it subscribes to sync state, network state, the filter subject tagged
 * with the reward search component tag and a renderable list, and each emission replaces the state
 * with an updated copy. Reward loading goes through refreshObserverAndGetRewards: it maps the view
 * filters to a query and subscribes a freshly injected GetRewardsObserver to the use case, and
 * that observer writes the visible rewards into the state. Every subscription is added to
 * disposables, and each refresh removes the previous reward observer first.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.ApplicationContract.ApplicationState.SyncState
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.Renderable
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardListViewState
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardUseCase
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardWithPrice
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * The category is passed unchanged into every reward query; the class is open and its use case,
 * reward observer and mapper are protected, so subclasses can override
 * refreshObserverAndGetRewards and reuse them.
 */
open class RewardListViewModel(
    val app: Application,
    val category: String = ""
) :
    BaseViewModel<RewardListViewState>(app), RewardContract.RewardListViewModel {

    protected val useCase: RewardUseCase = injector(app).instance<RewardUseCase>()
    private val wishlistUseCase: WishlistContract.WishlistUseCase =
        injector(app).instance<WishlistContract.WishlistUseCase>()
    private val currencyUseCase: CurrencyContract.CurrencyUseCase =
        injector(app).instance<CurrencyContract.CurrencyUseCase>()
    private val updateRewardsObserver: Observers.UpdateRewardsObserver =
        injector(app).with(this).instance<Observers.UpdateRewardsObserver>()
    /**
     * Starts as an observer for an empty filter list and is replaced on each refresh, so it holds
     * the observer of the latest query.
     */
    protected var getRewardsObserver: Observers.GetRewardsObserver =
        injector(app).with(this to listOf<FilterDataViewInterface>())
            .instance<Observers.GetRewardsObserver>()
    private var syncState: SyncState = SyncState.SYNCING

    /**
     *  Filter and sort predicate for db search function
     *
     *  @see CLMFilterPredicate
     *  @see CLMSortPredicate
     */
    override val filterPredicate = CLMFilterPredicate()
    override val sortPredicate = CLMSortPredicate()
    /**
     * Turns the list of view filters into the query object passed to observeRewardsWithPrice.
     */
    protected val mapperPredicate: CLMMapperPredicateViewToDataBase =
        injector(app).instance<CLMMapperPredicateViewToDataBase>()

    /**
     * Filter data subject
     *
     * @see BehaviorSubject
     * @see FilterDataViewInterface
     */
    private val filterDataViews: BehaviorSubject<List<FilterDataViewInterface>> =
        injector(app)
            .instance<BehaviorSubject<List<FilterDataViewInterface>>>(tag = RewardSearchComponentModel.COMPONENT_TAG)

    /**
     * Observing Renderable list
     *
     * @see Renderable
     */
    private val renderable: Observable<List<Renderable>> =
        injector(app).instance<Observable<List<Renderable>>>()

    init {
        // init sort configuration
        sort.packagePredicate = Reward.REWARD

        // Maps each sync value to a label: DONE_SYNCING gives "DONE", SYNCING gives "SYNCING", and
        // any other value gives "ERROR SYNCING".
        useCase.getSyncState().subscribeWith(object : DisposableObserver<SyncState>() {
            override fun onComplete() {

            }

            override fun onNext(t: SyncState) {
                syncState = t
                state = state.copy(
                    stateSync = when (t) {
                        SyncState.DONE_SYNCING -> "DONE"
                        SyncState.SYNCING -> "SYNCING"
                        else -> "ERROR SYNCING"
                    }
                )
            }

            // Errors are only logged; under the Rx contract an error ends the stream, so later
            // sync changes no longer reach the state.
            override fun onError(e: Throwable) {
                ClmLogger.log(e.toString())
            }
        }).addTo(disposables)

        useCase.getNetworkState().subscribeWith(object :
            DisposableObserver<ApplicationContract.ApplicationState.NetworkState>() {
            override fun onComplete() {

            }

            override fun onNext(t: ApplicationContract.ApplicationState.NetworkState) {
                // CONNECTED gives "connected", WIFI gives "wifi", and every other network value
                // falls through to "disconnected".
                state = state.copy(
                    stateNetwork = when (t) {
                        ApplicationContract.ApplicationState.NetworkState.CONNECTED -> "connected"
                        ApplicationContract.ApplicationState.NetworkState.WIFI -> "wifi"
                        else -> "disconnected"
                    }
                )
            }

            override fun onError(e: Throwable) {
                ClmLogger.log(e.toString())
            }
        }).addTo(disposables)

        // Loads rewards once with no filters before the filter subject is subscribed.
        refreshObserverAndGetRewards()

        // A BehaviorSubject replays its latest value to a new subscriber, so if filters were
        // already emitted a second refresh runs at once with them; each later emission reruns the
        // query.
        filterDataViews
            .subscribeWith(ViewModelObserver(this) {
                refreshObserverAndGetRewards(it)
            })
            .addTo(disposables)

        renderable
            .subscribeWith(ViewModelObserver(this) {
                state = state.copy(
                    renderable = it
                )
            })
            .addTo(disposables)
    }

    /**
     * Orders the current list by reward name ascending; the position is only stored as
     * selectedPosition and does not change the order.
     */
    override fun setSelectedSort(position: Int) {
        val list: List<RewardWithPrice> = state.rewardsList.sortedBy { it.reward.name }

        state =
            state.copy(rewardsList = list, selectedPosition = position)
    }

    override fun onAddToWishlistClicked(reward: Reward) {
        wishlistUseCase.onAddToWishlistClicked(reward)
    }

    override fun getDefaultViewState(): RewardListViewState {
        return RewardListViewState()
    }


    /**
     * Refresh getReward Observer and get rewards
     *
     *  @param filters list of applied filters
     */
    open fun refreshObserverAndGetRewards(
        filters: List<FilterDataViewInterface> = listOf()
    ) {
        // A new observer is built for each filter list and stored here; the earlier subscription
        // is disposed first so only the latest query updates the state.
        disposables.remove(getRewardsObserver)
        // The injector receives the pair of this view model and the filter list, matching the
        // constructor of the inner GetRewardsObserver.
        getRewardsObserver =
            injector(app).with(this to filters).instance<Observers.GetRewardsObserver>()

        val query = mapperPredicate.mapperViewToFilter(filters)

        // subscribeWith returns its argument, so the instance added to disposables is the same
        // getRewardsObserver that the next refresh removes.
        useCase.observeRewardsWithPrice(category, query)
            .subscribeWith(getRewardsObserver)
            .addTo(disposables)
    }

    /**
     * Each type is both an Rx observer and a Disposable, so an injected instance can be subscribed
     * and then kept in disposables.
     */
    interface Observers {
        interface UpdateRewardsObserver : CompletableObserver, Disposable

        interface GetRewardsObserver : Observer<List<RewardWithPrice>>, Disposable
    }

    inner class UpdateRewardsObserver : DisposableCompletableObserver(),
        Observers.UpdateRewardsObserver {
        override fun onComplete() {
            ClmLogger.log("update rewards completed")
        }

        override fun onError(e: Throwable) {
            ClmLogger.log(e.toString())
        }
    }

    /**
     * Keeps the filter list that produced its query alongside the subscription.
     */
    inner class GetRewardsObserver(val filter: List<FilterDataViewInterface>) :
        DisposableObserver<List<RewardWithPrice>>(),
        Observers.GetRewardsObserver {
        override fun onError(e: Throwable) {
            ClmLogger.log(e.toString())
        }

        override fun onComplete() {
            ClmLogger.log("get rewards completed")
        }

        /**
         * Only rewards with mobileVisible set reach the state, in the order received: three
         * rewards with one hidden leave two in rewardsList.
         */
        override fun onNext(t: List<RewardWithPrice>) {
            val validatedRewards: MutableList<RewardWithPrice> = mutableListOf()

            validatedRewards.addAll(t)

            state = state.copy(
                rewardsList = validatedRewards.filter { reward ->
                    reward.reward.mobileVisible
                }
            )
        }
    }
}
