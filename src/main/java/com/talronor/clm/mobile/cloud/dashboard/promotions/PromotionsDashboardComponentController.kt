/*
 * Wires the promotions dashboard component to its layout resource and renderer builder, taking its
 * model from the constructor and defining its routes and view state.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

class PromotionsDashboardComponentController(
        override val componentModel: PromotionsDashboardComponentModel
) : BaseDashboardComponentController<PromotionsDashboardComponentController.Companion.PromotionsDashboardComponentViewState>() {

    override fun getLayoutRes(): Int = R.layout.view_cloud_promotions_dashboard_component

    override fun initBuilder() {
        rendererBuilder = PromotionsDashboardComponentRenderer.PromotionsComponentRendererBuilder()
    }

    companion object {
        /**
         * These are the two route types for the dashboard: one carries an id, the other a
         * description string for a dialog.
         */
        data class PROMOTION_DASHBOARD_ROUTE(val id: String) : DashboardComponentContract.DashboardRoute
        data class PROMOTION_DIALOG_ROUTE(val description: String) : DashboardComponentContract.DashboardRoute

        /**
         * The promotions list is null by default, which is distinct from an empty list.
         */
        data class PromotionsDashboardComponentViewState(
                val promotions: List<CloudPromotion>? = null
        )
    }
}
