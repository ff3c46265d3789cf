/*
 * Shows or hides the accrual wizard's dashboard tile from a Boolean state and sends button taps to
 * the router. The builder must be given a router through UsesRouter before build. Each renderer
 * binds the click once, and each render only toggles visibility.
 */
package com.talronor.clm.mobileapp.accrual.presentation.dashboard

import android.view.View
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.components.CLMButton

/**
 * Shows the wizard's button while accrual is enabled; the button opens the wizard.
 */
class AccrualWizardDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<Boolean> {

    /**
     * The listener is set once at construction, so repeated render calls add no listeners.
     */
    init {
        view.findViewById<CLMButton>(R.id.accrualWizardDashboardComponentButton).setOnClickListener {
            router.nextScreen(AccrualWizardDashboardComponentController.Companion.ACCRUAL_DASHBOARD_ROUTE)
        }
    }

    override fun render(state: Boolean?) {
        // A null state, as well as false, hides the tile. GONE also gives up its layout space.
        view.visibility = if (state == true) View.VISIBLE else View.GONE
    }

    class AccrualWizardRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<Boolean>,
        DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null

        /**
         * Build throws the initialization exception if no router was set before the call.
         */
        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<Boolean> =
            AccrualWizardDashboardComponentRenderer(view, router ?: throw DashboardComponentContract.DashboardRendererInitializationException)
    }
}
