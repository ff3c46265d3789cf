/*
 * Holds the offers screen state: the offers sorted by name and the count of active filters. On
 * creation it starts the offer and coupon updates and subscribes to the filter subject bound under
 * the offer search tag. Each filter list emitted there is mapped to data-layer filters and starts
 * a new offer query. GetOffersObserver writes that query's results into the state. Every
 * subscription is added to the base class's disposables. The offer query is held in a
 * SerialDisposable, so only the newest query stays live. clearFilter pushes a reset list into the
 * same subject, which runs a new query.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.domain.OfferSearchComponentModel
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Lists the offers that match the active filters; every filter change lists them again.
 */
open class OfferViewModel(val app: Application) : BaseViewModel<OfferContract.OfferViewState>(app), OfferContract.OfferViewModel {

    protected val useCase: OfferContract.OfferUseCase = injector(app).instance()
    protected val couponUseCase: OfferContract.CouponUseCase = injector(app).instance()
    protected val mapper: CLMMapperPredicateViewToDataBase = injector(app).instance()
    protected val offerFilter: OfferFilter = injector(app).instance()
    /**
     * Injected under the same tag that the presenter hands to the filter and search screens.
     */
    private val filterDataViews: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> =
        injector(app).instance(OfferSearchComponentModel.COMPONENT_TAG)

    /**
     * The coupon part of the active filters, kept for the coupon count.
     */
    protected var filterCoupon: List<CLMFilterPredicate.FilterDataViewInterface> = emptyList()

    /**
     * The offers query of the latest filters; a new query replaces and disposes the earlier one.
     */
    protected val offersSubscription = SerialDisposable()

    init {
        useCase.updateOffers()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        updateCoupon()
        // Adding the serial holder to disposables means that disposing them also disposes
        // whichever offer query it holds at that moment.
        offersSubscription.addTo(disposables)
        // The subject replays its latest filters, so the first list is fetched at once.
        filterDataViews
            .subscribeWith(ViewModelObserver(this) { refreshObserverAndGetOffer(it) })
            .addTo(disposables)
    }

    override fun getDefaultViewState(): OfferContract.OfferViewState = OfferContract.OfferViewState()

    /**
     * Each call adds one more coupon-update subscription to disposables.
     */
    open fun updateCoupon() {
        couponUseCase.updateCoupons()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    /**
     * Runs for every emitted filter list. For example, three filters with two active set
     * filterCount to 2 at once, before any offers arrive.
     */
    open fun refreshObserverAndGetOffer(filterViews: List<CLMFilterPredicate.FilterDataViewInterface>) {
        state = state.copy(filterCount = filterViews.count { it.isActive })
        // A fresh observer is fetched for every query because a DisposableObserver can be
        // subscribed only once. The view model itself is the injector argument.
        val observer = injector(app).with(this).instance<Observers.GetOffersObserver>()
        // set disposes the previous query, so results for older filters cannot overwrite newer
        // ones. Offers are wrapped as (offer, null) pairs, the shape the screen unwraps.
        offersSubscription.set(useCase.getOffers(mapper.mapperViewToFilter(filterViews))
            .map { offers -> offers.sortedBy { it.name }.map { Pair<Any?, Any?>(it, null) } }
            .subscribeWith(observer))
    }

    override fun clearFilter() {
        // The reset list built from the subject's latest value is emitted into the subject, which
        // runs refreshObserverAndGetOffer again.
        filterDataViews.onNext(CLMFilterPredicate.resetListFilter(filterDataViews.value))
    }

    /**
     * refreshObserverAndGetOffer asks the injector for this interface type, not for the inner
     * class.
     */
    interface Observers {
        interface GetOffersObserver : Observer<List<Pair<Any?, Any?>>>, Disposable
    }

    /**
     * Each emission replaces the listed offers.
     */
    inner class GetOffersObserver : DisposableObserver<List<Pair<Any?, Any?>>>(), Observers.GetOffersObserver {
        override fun onNext(t: List<Pair<Any?, Any?>>) {
            state = state.copy(offers = t)
        }

        /**
         * Errors are only logged. The state keeps the previous offers, and this query ends.
         */
        override fun onError(e: Throwable) {
            ClmLogger.log(e.toString())
        }

        override fun onComplete() {}
    }
}
