/*
 * Declares the contracts for the cloud transaction list screen: the view state, the renderable
 * list data, the view, presenter and view model roles, and the use case and repository that supply
 * transaction types. The use case and repository extend the shared transaction contracts. Both add
 * an observed stream of transaction types; the repository also adds a one-shot fetch, and the use
 * case a completable update.
 */
package com.talronor.clm.mobile.cloud.transaction

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudTransactionContract {

    /**
     * Transaction data view state [CloudTransactionContract.CloudTransactionViewState]
     */
    data class CloudTransactionViewState(
        val transactions: List<Transaction> = emptyList(),
        override val stateSync: String? = null,
        override val stateNetwork: String? = null,
        val transactionActiveFilter: Int = 0,
        val ordersActiveFilter: Int = 0,
        val filters: List<Pair<Int, String>> = emptyList(),
        val isProgress: Boolean = false,
        val isEmpty: Boolean = false,
        val defaultCurrencySymbol: String = ""
    ) : BaseViewModel.ApplicationViewState

    /**
     * Passes the same transaction list to the shared search result base. Headers are shown by
     * default, and height calculation is off unless requested.
     */
    data class CloudTransactionRenderableData(
        val transactions: List<Transaction>,
        val isShowHeaders: Boolean = true,
        val isCalculateHeight: Boolean = false
    ) : SearchContract.SearchResultData(transactions)

    /**
     * Transaction view interface for setting listeners on UI components for a presenter [CloudTransactionContract.CloudTransactionPresenter].
     */
    interface CloudTransactionView : Architecture.Screen<CloudTransactionPresenter>, BaseView {
        /**
         * Allows to update UI components according to transaction view state [CloudTransactionViewState].
         * @param state transaction [CloudTransactionContract.CloudTransactionViewState] view state.
         */
        fun render(state: CloudTransactionViewState)

    }

    /**
     * Transaction presenter interface.
     */
    interface CloudTransactionPresenter : Architecture.Presenter {
        fun onSearchClicked(itemType: Int)

        fun showDialog(itemType: Int)

        fun toDetails(id: Long)
    }

    /**
     * Transaction view model interface.
     */
    interface CloudTransactionViewModel : Architecture.ViewModel<CloudTransactionViewState> {
        /**
         * The view state keeps two separate filter values, transactionActiveFilter and
         * ordersActiveFilter, and both default to 0.
         */
        fun clearFilter()
    }

    /**
     * Transaction use case interface for getting transactions.
     */
    interface CloudTransactionUseCase : TransactionContract.TransactionUseCase {
        fun getTransactionTypes(): Observable<List<CloudTransactionType>>

        /**
         * Completes without emitting a value, so callers receive the resulting types through
         * getTransactionTypes and not from this call.
         */
        fun updateTransactionTypes(): Completable
    }

    /**
     * Transaction repository interface.
     */
    interface CloudTransactionRepository : TransactionContract.TransactionRepository {
        /**
         * The Single gives one list per fetch, while getTransactionTypes returns an Observable
         * that can emit many times.
         */
        fun fetchTransactionTypes(): Single<List<CloudTransactionType>>

        fun getTransactionTypes(): Observable<List<CloudTransactionType>>
    }
}
