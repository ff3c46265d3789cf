package com.talronor.clm.mobileapp.offer.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer

open class OffersDashboardComponentController(
    override val componentModel: OffersDashboardComponentModel
) : BaseDashboardComponentController<List<Offer>>() {

    override fun getLayoutRes(): Int = R.layout.view_offers_dashboard_component

    override fun initBuilder() {
        rendererBuilder = OffersDashboardComponentRenderer.OffersRendererBuilder(componentModel.offersDetailsUseCase)
    }

    companion object {
        /**
         * Opens one offer; id holds the offer code and the coupon number, one of them null.
         */
        data class OFFER_DASHBOARD_ROUTE(val offerCouponId: Pair<String?, String?>) : DashboardComponentContract.DashboardRoute {
            /**
             * The offer, coupon and coupon type ids the details screen reads.
             */
            val id: Triple<String?, String?, String?>
                get() = Triple(offerCouponId.first, offerCouponId.second, null)
        }

        object OFFERS_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute
    }
}
