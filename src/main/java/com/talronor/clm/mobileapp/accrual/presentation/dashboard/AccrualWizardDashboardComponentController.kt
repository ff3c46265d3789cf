package com.talronor.clm.mobileapp.accrual.presentation.dashboard

import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

/**
 * The dashboard's entry to the accrual wizard: registering a purchase by its products.
 */
class AccrualWizardDashboardComponentController(
    override val componentModel: AccrualWizardDashboardComponentModel
) : BaseDashboardComponentController<Boolean>() {

    override fun initBuilder() {
        rendererBuilder = AccrualWizardDashboardComponentRenderer.AccrualWizardRendererBuilder()
    }

    override fun getLayoutRes(): Int = R.layout.view_accrual_wizard_dashboard_component

    companion object {
        /**
         * Opens the wizard's product list; it needs no arguments.
         */
        object ACCRUAL_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute
    }
}
