/*
 * Keeps the state of a cloud transaction list screen. On creation it starts the location,
 * transaction and transaction-type updates, turns the sync state into a text label and runs a
 * first query sorted by transaction date, newest first. Filter lists pushed through
 * transactionFilterDataViews set the count of active filters and start a new query. Each query
 * goes through fetchTransactions, which maps the view filters to database predicates, and then
 * getTransactions, which keeps only the latest subscription. The sort predicate is held on
 * CLMDialogViewModel, not on this instance, so onCleared resets it along with the filters.
 */
package com.talronor.clm.mobile.cloud.transaction

import android.app.Application
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract.CloudTransactionUseCase
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract.CloudTransactionViewModel
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract.CloudTransactionViewState
import com.talronor.clm.mobileapp.core.ApplicationContract.ApplicationState
import com.talronor.clm.mobileapp.core.Architecture.LocalRepository
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMDialogViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract.LocationUseCase
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.presentation.TransactionFilter
import com.github.salomonbrys.kodein.instance
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

class CloudTransactionsViewModel(private val app: Application) : BaseViewModel<CloudTransactionViewState>(app), CloudTransactionViewModel {

    // The use case is bound under the base transaction use case type.
    protected val useCase : CloudTransactionUseCase =
        app.injector().instance<TransactionContract.TransactionUseCase>() as CloudTransactionUseCase
    protected val parametersUseCase : ParametersContract.ParametersUseCase = app.injector().instance()
    private val mapperPredicate : CLMMapperPredicateViewToDataBase = app.injector().instance()
    private val transactionFilter: TransactionFilter = app.injector().instance("TransactionFilterComponent")
    /**
     * As a BehaviorSubject it gives its latest list to each new subscriber, and clearFilter reads
     * that list through value.
     */
    private val transactionFilterDataViews: BehaviorSubject<List<FilterDataViewInterface>> =
        app.injector().instance("TransactionFilterComponent")
    protected val locationUseCase : LocationUseCase = app.injector().instance()

    val localRepository: LocalRepository = app.injector().instance()

    /**
     * Subscription of the query now running, kept apart so getTransactions can take it out of
     * disposables before it starts the next one.
     */
    private var transactionsDisposable: Disposable? = null

    init {
        // The screen counts as empty until the first query result sets transactions and isEmpty.
        state = state.copy(isEmpty = true)

        locationUseCase
            .updateLocations()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        // Errors from the sync state stream are only logged and leave the state as it is.
        useCase
            .getSyncState()
            .subscribeBy(
                onError = {
                    ClmLogger.log(it.message ?: "on error updating transactions")
                }, onNext = {
                    state = state.copy(
                        stateSync =
                        when (it) {
                            // Any sync state other than SYNCING or DONE_SYNCING is shown as "ERROR
                            // SYNCING".
                            ApplicationState.SyncState.SYNCING -> "SYNCING"
                            ApplicationState.SyncState.DONE_SYNCING -> "DONE"
                            else -> "ERROR SYNCING"
                        }
                    )
                })
            .addTo(disposables)
        // The remote updates start before the filter subscription and the first query, and nothing
        // waits for them to finish.
        updateTransaction()
        prepareFilters()
        // Initial query with no filters, newest transactions first. The sort is the dialogs' shared
        // one, so the fetches of later filter changes keep it until another is chosen.
        fetchTransactions(CLMDialogViewModel.sortPredicate.apply {
            packagePredicate = Transaction.TRANSACTION
            order = Order.DESCENDING
            sortFieldName = Transaction.FIELD_TRANSACTION_DATE
        })
    }

    override fun getDefaultViewState() : CloudTransactionViewState = CloudTransactionViewState()
    /**
     * Counts only the active views, so three views with two active give transactionActiveFilter =
     * 2. The default empty list gives 0 and an unfiltered query with the shared sort.
     */
    open fun refreshObserverAndFetchTransactions(
        transactionFilterViews: List<FilterDataViewInterface> = emptyList()
    ) {
        state = state.copy(transactionActiveFilter =
            transactionFilterViews.stream().filter { it.isActive }.count()
                .toInt())
        fetchTransactions(CLMDialogViewModel.sortPredicate, transactionFilterViews)

    }

    /**
     * The reset list goes back through the subject, so the observer from prepareFilters runs a new
     * query and the active count drops.
     */
    override fun clearFilter() {
        transactionFilterDataViews.onNext(CLMFilterPredicate.resetListFilter(transactionFilterDataViews.value))
    }

    /**
     * Each list the subject emits, including the one it replays on subscribe, becomes a new fetch
     * through refreshObserverAndFetchTransactions.
     */
    open fun prepareFilters() {
        transactionFilterDataViews
            .subscribeWith(ViewModelObserver(this) { viewList ->
                refreshObserverAndFetchTransactions(viewList)

            })
            .addTo(disposables)
    }

    protected fun fetchTransactions(
        sortPredicate  : CLMSortPredicate = CLMSortPredicate(),
        transactionFilterView: List<FilterDataViewInterface> = emptyList(),
        ordersFilterView: List<FilterDataViewInterface> = emptyList()
    ) {
        // Both filter-view lists are mapped to database predicates here; the transactions are
        // sorted by the sort predicate's field and order only when its package is TRANSACTION.
        getTransactions(
            when (sortPredicate.packagePredicate.contains(Transaction.TRANSACTION)) {
                true ->
                    mapperPredicate.predicateFactory.sort(mapperPredicate
                        .mapperViewToFilter(transactionFilterView), sortPredicate.sortFieldName, sortPredicate.order)

                else ->
                    mapperPredicate
                        .mapperViewToFilter(transactionFilterView)
            },
            when (sortPredicate.packagePredicate.contains(Transaction.TRANSACTION)) {
                // The orders predicate is built the same way in both branches and never gets a
                // sort. Callers in this class leave ordersFilterView empty.
                true ->
                    mapperPredicate
                        .mapperViewToFilter(ordersFilterView)

                else ->
                    mapperPredicate
                        .mapperViewToFilter(ordersFilterView)
            }
        )
    }

    open fun getTransactions(
        transactionPredicate: Predicate,
        ordersPredicate: Predicate
    ) {

        // Each call replaces the previous subscription, so only the latest query stays active.
        transactionsDisposable?.let { disposables.remove(it) }
        // When the query emits a new list, the transactions in the state are replaced.
        transactionsDisposable = useCase
            .getObservableTransactions(transactionPredicate)
            .subscribeWith(ViewModelObserver(this) {
                // isEmpty follows the list that came back, so a query that matches nothing shows
                // the empty state even when some earlier query had results.
                state = state.copy(transactions = it, isEmpty = it.isEmpty())
            })
            .addTo(disposables)
    }

    open fun updateTransactionsAndOrders() {
        updateTransaction()
    }

    /**
     * Runs the orders update on its own. Like the other updates, its completion and errors go to
     * ViewModelCompletableObserver.
     */
    open fun updateOrders() {
        useCase
            .updateOrders()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    /**
     * The transaction update and the transaction-type update are subscribed one after the other
     * but run independently, with no ordering between their results.
     */
    fun updateTransaction() {
        useCase
            .updateTransactions()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)

        useCase
            .updateTransactionTypes()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
    }

    override fun onCleared() {
        // Resets the filter list in the subject before the base class tears this model down.
        clearFilter()
        // The sort predicate is held on CLMDialogViewModel, not on this instance, so its package
        // is blanked here. Otherwise the next screen that uses it would start with TRANSACTION
        // already set.
        CLMDialogViewModel.sortPredicate.packagePredicate = ""
        transactionFilter.clearDisposable()
        super.onCleared()
    }
}
