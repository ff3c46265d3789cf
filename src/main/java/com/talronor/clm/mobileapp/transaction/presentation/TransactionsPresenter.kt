/*
 * Connects the transaction screen's view, view model and router. State changes from the view model
 * reach the view through onViewStateChanged, which hands each state to view.render. The other
 * methods turn user actions into router screen changes. For filter and search, the current item
 * type (transaction or order) picks the component name passed to the next screen.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction

open class TransactionsPresenter(
    val view: TransactionContract.TransactionView,
    viewModel: TransactionContract.TransactionViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<TransactionContract.TransactionViewState, TransactionContract.TransactionViewModel>(viewModel, uiEventHandler), TransactionContract.TransactionPresenter {

    /**
     * Calls the base handling first, then pushes the same state to the view, so the view draws
     * whatever state the base class has just received.
     */
    override fun onViewStateChanged(state: TransactionContract.TransactionViewState) {
        super.onViewStateChanged(state)
        view.render(state)
    }

    /**
     * Opens the filter screen. The filter options are keyed by the view model's canonical class
     * name and use Transaction as the model class for both item types. Only the component name
     * differs between the two types. Any item type other than the two listed does nothing.
     */
    override fun showDialog(itemType: Int) {
        when (itemType) {
            TransactionContract.ITEM_TYPE_TRANSACTION ->  router.nextScreen(FilterContract.FilterRoute(
                FilterContract.FilterOptions(
                    TransactionsViewModel::class.java.canonicalName!!,
                    "TransactionFilterComponent",
                    Transaction::class.java
                )
            ))
            TransactionContract.ITEM_TYPE_ORDER -> router.nextScreen(FilterContract.FilterRoute(
                FilterContract.FilterOptions(
                    TransactionsViewModel::class.java.canonicalName!!,
                    "OrdersFilterComponent",
                    Transaction::class.java
                )
            ))
        }
    }

    /**
     * Opens the search screen with a component name chosen by item type. Unknown types cause no
     * navigation.
     */
    override fun onSearchClicked(itemType: Int) {
        when (itemType) {
            TransactionContract.ITEM_TYPE_TRANSACTION ->  router.nextScreen(SearchContract.SearchRoute(SearchContract.SearchArgs("TransactionsSearchComponent")))
            TransactionContract.ITEM_TYPE_ORDER -> router.nextScreen(SearchContract.SearchRoute(SearchContract.SearchArgs("OrdersSearchComponent")))
        }
    }


    /**
     * Only the id is sent to the details route; the details screen has to fetch its own data.
     */
    override fun toDetails(id: Long) {
        router.nextScreen(TransactionContract.TransactionDetailsRoute(id))
    }


    override fun toOrder(id: Long) {
        router.nextScreen(TransactionContract.TransactionOrderRoute(id))
    }
}
