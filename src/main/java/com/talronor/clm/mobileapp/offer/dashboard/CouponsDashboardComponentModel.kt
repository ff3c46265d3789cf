/*
 * Loads data for the coupons dashboard component. runTasks starts a coupon update and a coupon
 * stream from the coupon use case, and adds both to this model's disposables.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import io.reactivex.rxkotlin.addTo

class CouponsDashboardComponentModel(val couponUseCase: OfferContract.CouponUseCase, val predicateFactory: PredicateFactory) :
    BaseDashboardComponentModel<List<Coupon>>() {

    override fun runTasks() {
        // An update error goes to the completable observer with this message; the coupon stream
        // below is a separate subscription.
        couponUseCase.updateCoupons()
                .subscribeWith(DashboardComponentCompletableObserver(this, "Coupons update error"))
                .addTo(disposables)

        couponUseCase.getCoupons(null, true)
                .subscribeWith(DashboardComponentObserver(this))
                .addTo(disposables)
    }
}
