/*
 * Keeps the coupon screen's view state up to date from the streams of a use case. On construction
 * it subscribes to sync state, network state, the shared filter subject, a coupon update job and
 * the coupon list, and adds each subscription to disposables. Every emission is applied by copying
 * state with one field changed, so the other fields keep their values. The sync, network and
 * coupon-list observers only log errors, which leaves state as it was.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.domain.OfferSearchComponentModel
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class CouponViewModel(private val app: Application) :
        BaseViewModel<OfferContract.CouponViewState>(app),
        OfferContract.CouponViewModel {

    override fun addIntervalToList() {}
    /**
     * The starting state is CouponViewState built with its default values.
     */
    override fun getDefaultViewState(): OfferContract.CouponViewState {
        return OfferContract.CouponViewState()
    }

    /**
     * The field is typed by the Observers interface, and the inner class with the same name
     * supplies the implementation.
     */
    private val updateCouponsObserver: Observers.UpdateCouponsObserver = UpdateCouponsObserver()
    /**
     * Injected with this view model, so the injector chooses which GetCouponsObserver receives the
     * coupon list.
     */
    private var getCouponsObserver: Observers.GetCouponsObserver = injector(app).with(this).instance()

    /**
     * Holds the raw enum from the last sync emission. It stays SYNCING until the first value
     * arrives.
     */
    private var syncState: ApplicationContract.ApplicationState.SyncState = ApplicationContract.ApplicationState.SyncState.SYNCING

    private val useCase: OfferContract.CouponUseCase = injector(app).instance()

    private val mapperPredicate: CLMMapperPredicateViewToDataBase = injector(app).instance()
    private val filterDataViews: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = injector(app).instance(OfferSearchComponentModel.COMPONENT_TAG)


    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the fields it uses, or useCase and the observers would not be set yet.
     */
    init {
        useCase.getSyncState()
                .subscribeWith(object : DisposableObserver<ApplicationContract.ApplicationState.SyncState>() {
                    override fun onNext(networkState: ApplicationContract.ApplicationState.SyncState) {
                        syncState = networkState
                        // Turns the enum into a label for the view state, so DONE_SYNCING becomes
                        // DONE. Any value other than DONE_SYNCING or SYNCING becomes ERROR
                        // SYNCING.
                        state = state.copy(syncState = when (networkState) {
                            ApplicationContract.ApplicationState.SyncState.DONE_SYNCING -> "DONE"
                            ApplicationContract.ApplicationState.SyncState.SYNCING -> "SYNCING"
                            else -> "ERROR SYNCING"
                        })
                    }

                    override fun onError(e: Throwable) {
                        ClmLogger.log(e.toString())
                    }

                    override fun onComplete() {}
                })
                .addTo(disposables)

        useCase.getNetworkState()
                .subscribeWith(object : DisposableObserver<ApplicationContract.ApplicationState.NetworkState>() {
                    override fun onNext(networkState: ApplicationContract.ApplicationState.NetworkState) {
                        // CONNECTED and WIFI each map to their own label, and every other value is
                        // shown as disconnected.
                        state = state.copy(networkState = when (networkState) {
                            ApplicationContract.ApplicationState.NetworkState.CONNECTED -> "connected"
                            ApplicationContract.ApplicationState.NetworkState.WIFI -> "wifi"
                            else -> "disconnected"
                        })
                    }

                    override fun onError(e: Throwable) {
                        ClmLogger.log(e.toString())

                    }

                    override fun onComplete() {}
                })
                .addTo(disposables)


        // The block passed to the observer is empty, so this class itself takes no action on
        // filter values.
        filterDataViews
                .subscribeWith(ViewModelObserver(this) {})
                .addTo(disposables)

        // The update job and the coupon list are each subscribed once, when the view model is
        // built.
        useCase.updateCoupons().subscribeWith(updateCouponsObserver).addTo(disposables)
        useCase.getCoupons().subscribeWith(getCouponsObserver).addTo(disposables)
    }

    /**
     * Each interface combines an Rx observer type with Disposable, so one object can be subscribed
     * and also added to disposables.
     */
    interface Observers {

        interface UpdateCouponsObserver : CompletableObserver, Disposable

        interface GetCouponsObserver : Observer<List<Coupon>>, Disposable
    }

    inner class UpdateCouponsObserver : ViewModelObserver<Unit>(this@CouponViewModel), Observers.UpdateCouponsObserver {
        override fun onNext(t: Unit) {
            super.onNext(t)
            ClmLogger.log("on next update coupons")
        }


        override fun onComplete() {
            super.onComplete()
            ClmLogger.log("update coupons completed")
        }
    }

    inner class GetCouponsObserver : DisposableObserver<List<Coupon>>(), Observers.GetCouponsObserver {
        override fun onNext(t: List<Coupon>) {
            // Each emitted list replaces the whole coupons field. An empty list is stored as is,
            // which gives the list a size of 0.
            state = state.copy(coupons = t)

        }


        override fun onComplete() {
            ClmLogger.log("get coupons completed")
        }

        /**
         * The error is only logged, and the coupons already in state stay unchanged.
         */
        override fun onError(e: Throwable) {
            ClmLogger.log(e.toString())
        }
    }
}
