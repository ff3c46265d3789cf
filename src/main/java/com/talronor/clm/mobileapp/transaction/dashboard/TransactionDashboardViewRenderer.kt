/*
 * Binds the transactions dashboard card's view. At construction it configures an injected
 * TransactionsRenderable with the transaction item type and the card's list view, and wires the
 * see-more button to navigate through the router. render hides the whole card when the state is
 * null or has no transactions. Otherwise it shows the card and passes the transactions and
 * currency symbol to the renderable before re-rendering the list. The nested builder needs a
 * router assigned before build is called.
 */
package com.talronor.clm.mobileapp.transaction.dashboard

import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract.DashboardComponentRenderer
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract.DashboardComponentRenderer.Builder
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract.DashboardRendererInitializationException
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract.UsesRouter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.TransactionContract.TransactionRenderableData
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController.Companion.TRANSACTIONS_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController.Companion.TransactionDashboardDataState
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsRenderable
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class TransactionDashboardViewRenderer(val view: View,
                                       val router: Architecture.Router) : DashboardComponentRenderer<TransactionDashboardDataState> {

    /**
     * This is resolved from the injector for the view's context, with that same context passed as
     * the argument.
     */
    private val transactionsRenderer: TransactionsRenderable = injector(view.context).with(view.context).instance()

    init {
        initTransactionsList()

        view.findViewById<CLMButton>(R.id.transactionDashboardComponentSeeMore).setOnClickListener {
            router.nextScreen(TRANSACTIONS_DASHBOARD_ROUTE)
        }
    }

    private fun initTransactionsList() {
        transactionsRenderer.apply {
            // The item type is assigned before initializeListView is called on the same renderer.
            itemType = TransactionContract.ITEM_TYPE_TRANSACTION
            initializeListView(view.findViewById(R.id.transactionDashboardComponentList))
        }
    }

    override fun render(dataState: TransactionDashboardDataState?) {
        // A null state, or a null or empty transaction list, hides the main layout and stops here.
        // For example, a state with three transactions takes the else branch.
        if(dataState?.transactions.isNullOrEmpty()) {
            view.findViewById<LinearLayout>(R.id.dashboardTransactionMainLayout).visibility = View.GONE
            return
        }
        else {
            view.findViewById<LinearLayout>(R.id.dashboardTransactionMainLayout).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.transactionDashboardComponentEmptyLayout).visibility = if (dataState?.transactions.isNullOrEmpty()) View.VISIBLE else View.GONE
            renderTransactionsList(dataState)
        }
    }

    private fun renderTransactionsList(dataState: TransactionDashboardDataState?) {
        // Each transaction is paired with null as its second element. A null state falls back to
        // an empty list and an empty symbol.
        transactionsRenderer.setData(TransactionRenderableData(dataState?.transactions?.map{ it to null } ?: listOf(), dataState?.defaultCurrencySymbol ?: ""))
        // The anonymous object delegates every Renderable member to transactionsRenderer, so the
        // list view receives the renderer only through that interface.
        view.findViewById<CLMListView>(R.id.transactionDashboardComponentList).render(object : Architecture.CLMListView.Renderable by transactionsRenderer {})
    }

    class TransactionComponentRendererBuilder: Builder<TransactionDashboardDataState>, UsesRouter {

        /**
         * This starts null and must be assigned before build is called.
         */
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentRenderer<TransactionDashboardDataState> {
            // If no router is set, build throws DashboardRendererInitializationException instead
            // of creating a renderer.
            return router?.let { TransactionDashboardViewRenderer(view, it) } ?: throw DashboardRendererInitializationException
        }
    }

}
