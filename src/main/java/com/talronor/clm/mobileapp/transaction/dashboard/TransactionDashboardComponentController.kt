/*
 * Configures the dashboard component that lists recent transactions. It names the component's
 * layout and assigns the inherited rendererBuilder. It also declares the data state, which pairs
 * the transactions with the currency symbol to show, and the two routes the component can lead to.
 */
package com.talronor.clm.mobileapp.transaction.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.data.model.Transaction

/**
 * The member's latest transactions on the dashboard.
 */
open class TransactionDashboardComponentController(
    override val componentModel: TransactionDashboardComponentModel
) : BaseDashboardComponentController<TransactionDashboardComponentController.Companion.TransactionDashboardDataState>() {

    override fun getLayoutRes(): Int = R.layout.view_transaction_dashboard_component

    override fun initBuilder() {
        // Only assigns the rendererBuilder field held by the base controller; nothing is rendered
        // here.
        rendererBuilder = TransactionDashboardViewRenderer.TransactionComponentRendererBuilder()
    }

    companion object {
        data class TransactionDashboardDataState(
            val transactions: List<Transaction>,
            val defaultCurrencySymbol: String
        )

        /**
         * A plain object, because the list route carries no data; the details route is a data
         * class carrying the transaction id.
         */
        object TRANSACTIONS_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute

        data class TRANSACTION_DETAILS_DASHBOARD_ROUTE(val id: Long) : DashboardComponentContract.DashboardRoute
    }
}
