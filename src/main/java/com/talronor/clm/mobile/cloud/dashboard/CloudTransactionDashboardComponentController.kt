/*
 * Binds the cloud transaction dashboard model to a view, reusing the transaction dashboard's
 * data-state type and layout but drawing through the cloud renderer builder.
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController

class CloudTransactionDashboardComponentController(override val componentModel: CloudTransactionDashboardComponentModel) : BaseDashboardComponentController<TransactionDashboardComponentController.Companion.TransactionDashboardDataState>() {

    override fun initBuilder() {
        // Assigns the inherited rendererBuilder, so this component's rendering goes through the
        // cloud renderer rather than any other builder.
        rendererBuilder = CloudTransactionDashboardViewRenderer.CloudTransactionComponentRendererBuilder()
    }

    override fun getLayoutRes(): Int = R.layout.view_transaction_dashboard_component
}
