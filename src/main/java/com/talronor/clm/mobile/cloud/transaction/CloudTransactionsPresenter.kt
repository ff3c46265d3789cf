/*
 * Presenter for the cloud transaction screen. It forwards view-state changes to the view and turns
 * filter and search clicks into routes for the router.
 */
package com.talronor.clm.mobile.cloud.transaction

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsViewModel

class CloudTransactionsPresenter(val view: CloudTransactionContract.CloudTransactionView,
                                 viewModel: CloudTransactionContract.CloudTransactionViewModel,
                                 val router: Architecture.Router,
                                 uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<CloudTransactionContract.CloudTransactionViewState, CloudTransactionContract.CloudTransactionViewModel>(
        viewModel, uiEventHandler), CloudTransactionContract.CloudTransactionPresenter {

    /**
     * The base presenter handles the state first; only then is it rendered.
     */
    override fun onViewStateChanged(state: CloudTransactionContract.CloudTransactionViewState) {
        super.onViewStateChanged(state)
        view.render(state)
    }

    /**
     * Only ITEM_TYPE_TRANSACTION opens a screen; any other item type is silently ignored.
     */
    override fun showDialog(itemType: Int) {
        when (itemType) {
            TransactionContract.ITEM_TYPE_TRANSACTION -> {
                // The filter screen is told which view model and component to use by the canonical
                // class name of TransactionsViewModel and the key "TransactionFilterComponent",
                // with Transaction as the filtered model.
                val route: FilterContract.FilterRoute = FilterContract.FilterRoute(
                        FilterContract.FilterOptions(
                                TransactionsViewModel::class.java.canonicalName!!,
                                "TransactionFilterComponent",
                                Transaction::class.java)
                )
                router.nextScreen(route)
            }
        }
    }

    override fun onSearchClicked(itemType: Int) {
        when (itemType) {
            TransactionContract.ITEM_TYPE_TRANSACTION -> {
                val route: SearchContract.SearchRoute = SearchContract.SearchRoute(
                            SearchContract.SearchArgs("TransactionsSearchComponent"))
                router.nextScreen(route)
            }
        }
    }

    /**
     * Selecting a transaction opens no detail screen.
     */
    override fun toDetails(id: Long) = Unit
}
