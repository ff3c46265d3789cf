/*
 * Sets up the coupons dashboard component by supplying its layout resource and a coupons renderer
 * builder. The coupon data comes from the component model it is given.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Coupon

class CouponsDashboardComponentController(override val componentModel: CouponsDashboardComponentModel) : BaseDashboardComponentController<List<Coupon>>() {
    companion object {
        const val COUPONS_SIZE = 10
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_coupons_dashboard_component
    }

    override fun initBuilder() {
        rendererBuilder = CouponsDashboardComponentRenderer.CouponsRendererBuilder()
    }
}
