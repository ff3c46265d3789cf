/*
 * Shows the coupons dashboard component. The builder is given a router and then creates a renderer
 * for the component's view. The renderer sets the list's row layout once, at construction. Each
 * render call then shows or hides the component and binds the first coupons, up to COUPONS_SIZE of
 * them.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.github.salomonbrys.kodein.instance

/**
 * Lists the member's coupons with their expiry dates; the component hides while there are none.
 */
class CouponsDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<List<Coupon>> {

    /**
     * Resolved once, from the injector reached through the view's context, when the renderer is
     * constructed.
     */
    private val dateFormatter: ClmDateFormatter = view.context.injector().instance()

    init {
        // The row layout is set before any render call binds rows into it.
        view.findViewById<CLMListView>(R.id.couponsDashboardComponentList).setLayout(R.layout.coupon_list_item)
    }

    override fun render(state: List<Coupon>?) {
        // A null state is treated like an empty list, which hides the component.
        val coupons = state ?: emptyList()
        view.findViewById<LinearLayout>(R.id.couponsDashboardComponentMainLayout).visibility =
            if (coupons.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<CLMListView>(R.id.couponsDashboardComponentList).render(object : Architecture.CLMListView.Renderable {
            // Caps the row count. For example, with 7 coupons and a limit of 3, only positions 0
            // to 2 are bound. With fewer coupons than the limit, all of them are shown.
            override val size: Int = minOf(coupons.size, CouponsDashboardComponentController.COUPONS_SIZE)

            override fun bindView(view: View, position: Int) {
                // Falls back to the raw type when the coupon has no type name.
                view.findViewById<CLMLabel>(R.id.coupon_title).text = coupons[position].typeName ?: coupons[position].type
                // The expiry date is passed as it is stored, possibly null.
                view.findViewById<CLMLabel>(R.id.coupon_date).text = dateFormatter.formatDate(coupons[position].expiryDate)
                view.findViewById<CLMLabel>(R.id.coupon_points).text = coupons[position].couponNumber
            }
        })
    }

    /**
     * The router is assigned after the builder is created. build throws
     * DashboardRendererInitializationException if it is still null, so the router must be set
     * first.
     */
    class CouponsRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<List<Coupon>>,
        DashboardComponentContract.UsesRouter {

        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<List<Coupon>> =
            CouponsDashboardComponentRenderer(view, router ?: throw DashboardComponentContract.DashboardRendererInitializationException)
    }
}
