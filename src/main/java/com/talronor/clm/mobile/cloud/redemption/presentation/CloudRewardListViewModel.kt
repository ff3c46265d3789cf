/*
 * Builds the state of a list screen that shows either priced rewards or coupon data, depending on
 * argAdapter. At init it copies the sync and network streams into the view state as strings, then
 * starts a first load with no filters. Each list from the shared filter subject starts the load
 * again. Before subscribing anew, a reload drops the previous rewards observer and coupon
 * subscription, so only one list load feeds state at a time. Reward results are narrowed by reward
 * type in GetRewardsObserver, coupon results go straight into state, and wishlist clicks are
 * passed on to the wishlist use case.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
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

class CloudRewardListViewModel(val app: Application, override val argAdapter: Int) : BaseViewModel<CloudRedemptionContract.CloudRewardListViewState>(app),
    CloudRedemptionContract.CloudRewardListViewModel {

    private val useCase : RewardContract.RewardUseCase = injector(app).instance()
    private val couponUseCase : OfferContract.CouponUseCase = injector(app).instance()
    private val wishlistUseCase : CloudRedemptionContract.CloudWishlistUseCase = injector(app).instance()
    private val currencyUseCase : CurrencyContract.CurrencyUseCase = injector(app).instance()

    private val updateRewardsObserver : Observers.UpdateRewardsObserver = injector(app).with(this@CloudRewardListViewModel).instance()
    /**
     * Starts with an empty filter list, and refreshObserverAndGetRewards swaps in a new instance
     * on every load.
     */
    private var getRewardsObserver : Observers.GetRewardsObserver = injector(app).with(Pair(this@CloudRewardListViewModel,
        listOf<CLMFilterPredicate.FilterDataViewInterface>())).instance()
    // The coupon types or coupons load, replaced on every load like getRewardsObserver.
    private var couponsSubscription: Disposable? = null

    /**
     * Holds the latest value from getSyncState, starting at SYNCING until the first emission
     * arrives.
     */
    private var syncState : ApplicationContract.ApplicationState.SyncState = ApplicationContract.ApplicationState.SyncState.SYNCING

    override val filterPredicate: CLMFilterPredicate = CLMFilterPredicate()
    override val sortPredicate: CLMSortPredicate = CLMSortPredicate()
    private val mapperPredicate : CLMMapperPredicateViewToDataBase = injector(app).instance()

    /**
     * Being a BehaviorSubject, it replays its latest filter list to the subscription made in init,
     * if it holds one, so a filtered load can follow right after the unfiltered one.
     */
    private val filterDataViews = injector(app).instance<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>(RewardSearchComponentModel.COMPONENT_TAG)

    private val renderable = injector(app).instance<Observable<List<RewardContract.Renderable>>>()

    init {
        // Runs once per view model instance, and its subscription joins disposables like every
        // other subscription here.
        val completable = useCase.updateRewardsCategory()
        val subscription = completable.subscribeWith(ViewModelCompletableObserver(this))
        subscription.addTo(disposables)

        sort.setPackagePredicate(Reward.REWARD)

        val subOff = useCase.getSyncState().subscribeWith(object : DisposableObserver<ApplicationContract.ApplicationState.SyncState>() {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                ClmLogger.log(e.toString())
            }

            override fun onNext(networkState: ApplicationContract.ApplicationState.SyncState) {
                syncState = networkState
                // Only DONE_SYNCING and SYNCING get their own text, and every other state is shown
                // as "ERROR SYNCING".
                val sync = when(networkState){
                    ApplicationContract.ApplicationState.SyncState.DONE_SYNCING -> "DONE"
                    ApplicationContract.ApplicationState.SyncState.SYNCING -> "SYNCING"
                    else -> "ERROR SYNCING"
                }
                // copy keeps every other field, so sync updates never wipe the loaded lists.
                state = state.copy(stateSync = sync)
            }

        })
        subOff.addTo(disposables)

        val subNet = useCase.getNetworkState().subscribeWith(object : DisposableObserver<ApplicationContract.ApplicationState.NetworkState>() {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
               ClmLogger.log(e.toString())
            }

            override fun onNext(networkState: ApplicationContract.ApplicationState.NetworkState) {
                // For example, CONNECTED becomes "connected" and WIFI becomes "wifi", while any
                // other value reads as "disconnected".
                val net = when(networkState){
                    ApplicationContract.ApplicationState.NetworkState.CONNECTED -> "connected"
                    ApplicationContract.ApplicationState.NetworkState.WIFI -> "wifi"
                    else -> "disconnected"
                }
                state = state.copy(stateNetwork = net)
            }

        })
        subNet.addTo(disposables)

        // The first load uses the default empty filter list.
        refreshObserverAndGetRewards()

        val subFilter = filterDataViews.subscribeWith(ViewModelObserver(this,{
            refreshObserverAndGetRewards(it)
        }))
        subFilter.addTo(disposables)
    }

    override fun getDefaultViewState(): CloudRedemptionContract.CloudRewardListViewState {
        return CloudRedemptionContract.CloudRewardListViewState()
    }

    override fun onAddToWishlistClicked(reward: Reward){
        wishlistUseCase.onAddToWishlistClicked(reward)
    }

    override fun onAddToWishlistClicked(coupon: Coupon){
        wishlistUseCase.onAddToWishlistClicked(coupon)
    }

    override fun onAddToWishlistClicked(coupon: CloudCouponType){
        wishlistUseCase.onAddToWishlistClicked(coupon)
    }

    /**
     * Both init and the filter subscription call this, and each call replaces the running list
     * load.
     */
    private fun refreshObserverAndGetRewards(filters : List<CLMFilterPredicate.FilterDataViewInterface> = emptyList()){
        // Removing an item from the composite disposable also disposes it, so the old load stops
        // writing to state before the new one starts.
        disposables.remove(getRewardsObserver)
        // This is null until a coupon branch has run once.
        couponsSubscription?.let { disposables.remove(it) }
        // A DisposableObserver can be subscribed only once, so each load needs a fresh instance
        // built with the current filters.
        getRewardsObserver = injector(app).with(Pair(this@CloudRewardListViewModel,filters))
            .instance()
        // The mapped filter is used only by the rewards query below.
        val filter = mapperPredicate.mapperViewToFilter(filters)

        // 0-2: rewards, 3: coupon types, 4: the member's coupons
        when(argAdapter){
            // This when has no else, so any other argAdapter value loads nothing, but the previous
            // load has still been disposed above.
            0, 1, 2 -> {
                val sub = useCase.observeRewardsWithPrice("",filter)
                    .subscribeWith(getRewardsObserver)
                sub.addTo(disposables)
            }
            3 -> {
                val subTypes = (couponUseCase as CloudCouponContract.CloudCouponUseCase).getCouponTypes().subscribeWith(ViewModelObserver(this,
                    { couponTypes ->
                        state = state.copy(couponTypes = couponTypes)
                    }))
                subTypes.addTo(disposables)
                // Keeping a reference lets the next refresh remove this subscription, since it is
                // not held in getRewardsObserver.
                couponsSubscription = subTypes
            }
            4 -> {
                val sub = (couponUseCase as CloudCouponContract.CloudCouponUseCase).getMyCoupons().subscribeWith(ViewModelObserver(this,{ myCoupons ->
                    state = state.copy(coupons = myCoupons)
                }))
                sub.addTo(disposables)
                couponsSubscription = sub
            }
        }
    }

    /**
     * Its only work is logging completion or the error.
     */
    inner class UpdateRewardsObserver : DisposableCompletableObserver(), Observers.UpdateRewardsObserver {
        override fun onComplete() {
            ClmLogger.log("update rewards completed")
        }

        override fun onError(e: Throwable) {
            ClmLogger.log(e.toString())
        }

    }

    /**
     * Each emission carries the full list, and the filtered result replaces rewardsWithPrice as a
     * whole.
     */
    inner class GetRewardsObserver(val filter: List<CLMFilterPredicate.FilterDataViewInterface>) : DisposableObserver<List<RewardContract.RewardWithPrice>>(), CloudRewardListViewModel.Observers.GetRewardsObserver{
        override fun onNext(t: List<RewardContract.RewardWithPrice>) {

            // keep only the reward type shown by this adapter
            val filteredList = when (argAdapter) {
                // For example, with argAdapter 1, a list of types C, R, R keeps only the two R
                // entries.
                0 -> t.filter { it.reward.type == "C" }
                1 -> t.filter { it.reward.type == "R" }
                2 -> t.filter { it.reward.type == "O" }
                else -> t.filter { it.reward.type == "C" }
            }

            state = state.copy(rewardsWithPrice = filteredList)
        }

        override fun onError(e: Throwable) {
            ClmLogger.log(e.toString())
        }

        override fun onComplete() {
            ClmLogger.log("get rewards completed")
        }

    }

    /**
     * These types give the injector a contract for observers that are both an Observer and a
     * Disposable, so they can be passed to subscribeWith and added to disposables.
     */
    interface Observers {
        interface UpdateRewardsObserver : CompletableObserver, Disposable
        interface GetRewardsObserver : Observer<List<RewardContract.RewardWithPrice>>, Disposable
    }
}
