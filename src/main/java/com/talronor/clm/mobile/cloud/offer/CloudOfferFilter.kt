/*
 * Cloud variant of OfferFilter that keeps all inherited behaviour except that it contributes no
 * offer-and-coupon filter entries.
 */
package com.talronor.clm.mobile.cloud.offer

import android.app.Application

import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.offer.presentation.OfferFilter

import java.util.ArrayList

class CloudOfferFilter(
    app: Application,
    predicateFactory: PredicateFactory,
    dateFormatter: ClmDateFormatter
) : OfferFilter(app, predicateFactory, dateFormatter) {

    /**
     * Leaves list unchanged and ignores langCode, so callers building the filter list get no offer
     * or coupon entry from here.
     */
    override fun addOfferAndCouponFilter(
        list: ArrayList<CLMFilterPredicate.FilterDataViewInterface>,
        langCode: String?
    ) {
        // Intentionally adds no offer or coupon filter
    }

}
