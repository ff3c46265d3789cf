/*
 * Plugs the advert card into the shared dashboard component framework. It supplies the model that
 * produces offers, the builder that creates the card's renderer, and the layout that renderer is
 * bound to.
 */
package com.talronor.clm.mobile.enterprise.dashboard

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.offer.data.model.Offer

class AdDashboardComponentController(
    override val componentModel: AdDashboardComponentModel
) : BaseDashboardComponentController<Offer>() {

    override fun initBuilder() {
        rendererBuilder = AdDashboardComponentRenderer.AdComponentRendererBuilder()
    }

    override fun getLayoutRes(): Int = R.layout.view_ad_dashboard_component

    companion object {
        /**
         * Route that carries the tapped offer's code, which the renderer fills from state.code and
         * hands to the router.
         */
        data class AD_DASHBOARD_ROUTE(val id: String) : DashboardComponentContract.DashboardRoute
    }

}
