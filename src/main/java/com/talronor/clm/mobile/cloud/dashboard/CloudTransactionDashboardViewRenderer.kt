/*
 * Shows a dashboard card with up to three of the user's transactions, and hides the whole card
 * when nobody is logged in. On construction it takes its collaborators from the injector, sets up
 * the list view through the injected renderer and makes the "see more" button open the
 * transactions route. After that, render is called with each new state and fills three fixed
 * slots, not the list view. Each slot is drawn by the static
 * CloudTransactionsRenderable.renderItem, which is passed the shared list of expanded transaction
 * ids. Tapping a slot toggles its id in that list, and the nested builder creates the renderer
 * only once a router has been set.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsRenderable
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransaction
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.user.UserContract.UserUseCase
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.transaction.TransactionContract.TransactionUseCase
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController.Companion.TransactionDashboardDataState
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.rxkotlin.subscribeBy

/**
 * Every view lookup here goes through the passed view, so its layout must contain all the ids used
 * below.
 */
class CloudTransactionDashboardViewRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<TransactionDashboardDataState> {

    private val transactionsRenderer: CloudTransactionsRenderable = injector(view.context).with(view.context).instance()

    val userUseCase: UserUseCase = injector(view.context).instance()
    val dateFormatter: ClmDateFormatter = injector(view.context).instance()
    val imageRenderer: ImageRenderer = injector(view.context).with(view.context).instance()
    val resourcesResolver: CLMResourcesResolver = injector(view.context).instance()
    /**
     * Holds the ids of expanded slots and is passed into every renderItem call so the item layout
     * can tell which to draw expanded. It lives as long as the renderer and is not cleared when a
     * new state arrives, so ids of transactions no longer shown can stay in it.
     */
    val TransactionIdsExtends: MutableList<Long> = mutableListOf<Long>()
    val transactionUseCase: TransactionUseCase = injector(view.context).instance()

    /**
     * The list view is initialised before the button is wired. If either view is missing from the
     * layout, construction fails.
     */
    init {
        initTransactionsList()
        view.findViewById<CLMButton>(R.id.transactionDashboardComponentSeeMore).setOnClickListener {
            router.nextScreen(TransactionDashboardComponentController.Companion.TRANSACTIONS_DASHBOARD_ROUTE)
        }
    }

    private fun initTransactionsList() {
        val listView = view.findViewById<CLMListView>(R.id.transactionDashboardComponentList)
        transactionsRenderer.initializeListView(listView)
    }

    /**
     * A logged-out user gets the main layout hidden and no slot rendering at all. Otherwise the
     * empty layout is shown when the state is null or has no transactions.
     */
    override fun render(state: TransactionDashboardDataState?) {
        if (!userUseCase.isLoggedIn()) {
            view.findViewById<LinearLayout>(R.id.dashboardTransactionMainLayout).visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(R.id.dashboardTransactionMainLayout).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.transactionDashboardComponentEmptyLayout)
                .visibility =
                if (state?.transactions.isNullOrEmpty()) View.VISIBLE else View.GONE

            renderTransactionsList(state)
        }
    }

    private fun renderTransactionsList(state: TransactionDashboardDataState?) {
        // A null state leaves the slots untouched and an empty list hides them. In both cases
        // render has already shown the empty layout.
        if (state != null) {
            // With five transactions only indices 0 to 2 fill slots and the rest are ignored. With
            // two, slot three is hidden. With one, slots two and three are hidden.
            if (state.transactions.size > 2) {
                logicTransactionItem(
                    state.transactions[0],
                    0,
                    view.findViewById<View>(R.id.transaction1)
                )

                logicTransactionItem(
                    state.transactions[1],
                    1,
                    view.findViewById<View>(R.id.transaction2)
                )

                logicTransactionItem(
                    state.transactions[2],
                    2,
                    view.findViewById<View>(R.id.transaction3)
                )
            } else if (state.transactions.size == 2) {
                logicTransactionItem(
                    state.transactions[0],
                    0,
                    view.findViewById<View>(R.id.transaction1)
                )

                logicTransactionItem(
                    state.transactions[1],
                    1,
                    view.findViewById<View>(R.id.transaction2)
                )

                view.findViewById<View>(R.id.transaction3).visibility = View.GONE
            } else if(state.transactions.isNotEmpty()) {
                logicTransactionItem(
                    state.transactions[0],
                    0,
                    view.findViewById<View>(R.id.transaction1)
                )

                view.findViewById<View>(R.id.transaction2).visibility = View.GONE
                view.findViewById<View>(R.id.transaction3).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.transaction1).visibility = View.GONE
                view.findViewById<View>(R.id.transaction2).visibility = View.GONE
                view.findViewById<View>(R.id.transaction3).visibility = View.GONE
            }
        }
    }

    /**
     * The cast throws if the list holds a Transaction that is not a CloudTransaction. The pair's
     * flag is always false here, and expansion is read from TransactionIdsExtends instead. Each
     * render replaces the slot's click listener, so the listener always refers to the latest
     * transaction in that position.
     */
    private fun logicTransactionItem(transaction: Transaction, position: Int, itemView: View) {
        itemView.visibility = View.VISIBLE
        var item: Pair<CloudTransaction, Boolean> = Pair(transaction as CloudTransaction, false)
        renderItem(item, position, itemView)
        // Toggles the expanded state; expanding reloads the transaction details
        itemView.setOnClickListener { clickedView ->
            var list = if (TransactionIdsExtends.find { it == transaction.transactionId } == null) {
                false
            } else {
                true
            }
            if (list) {
                // Collapsing redraws the slot at once because the id is already gone from the
                // list.
                TransactionIdsExtends.remove(transaction.transactionId)
                renderItem(item, position, itemView)
            } else {
                // The id is added before the request and stays even if the request fails. This
                // branch only shows a progress bar and does not redraw the slot, so the expanded
                // look depends on a later render call.
                TransactionIdsExtends.add(transaction.transactionId)
                clickedView.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                transactionUseCase.updateTransaction(transaction.transactionId).subscribeBy(
                    onError = {
                        clickedView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    },
                    onComplete = {
                        clickedView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    }
                )
            }
        }
    }

    /**
     * The only place that draws an item, so initial rendering and collapsing both pass the same
     * formatter, resolver, image renderer and id list.
     */
    private fun renderItem(item: Pair<CloudTransaction, Boolean>, position: Int, itemView: View) {
        CloudTransactionsRenderable.renderItem(
            itemView,
            item,
            position,
            dateFormatter,
            resourcesResolver,
            imageRenderer,
            TransactionIdsExtends
        )
    }

    class CloudTransactionComponentRendererBuilder :
        DashboardComponentContract.DashboardComponentRenderer.Builder<TransactionDashboardDataState>,
        DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<TransactionDashboardDataState> {
            // A router must be assigned before build is called, or initialisation fails with the
            // contract's exception.
            val router = this.router ?: throw DashboardComponentContract.DashboardRendererInitializationException
            return CloudTransactionDashboardViewRenderer(view, router)
        }
    }
}
