/*
 * Builds the transactions screen state from the transaction, parameter and currency use cases and
 * from two injected filter streams. On creation it marks the screen as loading, mirrors the sync
 * state as text, starts the transaction and order refreshes, wires the filters, fetches with a
 * newest-first sort and loads the currency symbol. When either filter list changes,
 * refreshObserverAndFetchTransactions records the active-filter counts. It then calls
 * fetchTransactions, which maps the filter views to predicates and may add a sort. getTransactions
 * subscribes to the use case and stores the combined list in state. Every subscription is added to
 * disposables, and onCleared resets the filters and the shared sort package before the base
 * cleanup.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMDialogViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.github.salomonbrys.kodein.instance
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

open class TransactionsViewModel(private val app: Application) : BaseViewModel<TransactionContract.TransactionViewState>(app), TransactionContract.TransactionViewModel {
        protected val useCase: TransactionContract.TransactionUseCase = injector(app).instance()
        protected val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()
        private val currencyUseCase: CurrencyContract.CurrencyUseCase = injector(app).instance()

        private val mapperPredicate: CLMMapperPredicateViewToDataBase = injector(app).instance()
        /**
         * The tags pair each filter component with its BehaviorSubject below, and each subject
         * holds the current filter views for one list.
         */
        private val transactionFilter: TransactionFilter = injector(app).instance(tag = "TransactionFilterComponent")
        private val ordersFilter: OrderFilter = injector(app).instance(tag = "OrdersFilterComponent")
        private val transactionFilterDataViews: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = injector(app).instance(tag = "TransactionFilterComponent")
        private val ordersFilterDataViews: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = injector(app).instance(tag = "OrdersFilterComponent")

        init {
                setState(getState().copy(isLoading = true))

                // Errors on the sync stream are swallowed, so syncState keeps its last text rather
                // than failing the observer.
                useCase.getSyncState()
                        .subscribeBy(
                                onError = { },
                                onNext = {
                                        setState(getState().copy(syncState = when (it) {
                                                // DONE_SYNCING maps to DONE and SYNCING to SYNCING,
                                                // and any other state shows as ERROR SYNCING.
                                                ApplicationContract.ApplicationState.SyncState.DONE_SYNCING -> "DONE"
                                                ApplicationContract.ApplicationState.SyncState.SYNCING -> "SYNCING"
                                                else -> "ERROR SYNCING"
                                        }))
                                }).addTo(disposables)

                // Both refreshes start here without waiting for each other, and their completion
                // or failure goes to ViewModelCompletableObserver.
                updateTransactionsAndOrders()
                // If both subjects already hold lists, combineLatest emits at once, so that fetch
                // runs with whatever the shared sort held before the default is set below. The
                // fetch on the next lines then follows with the default.
                prepareFilters()


                // Default view sorts newest first by transaction date. The sort is the dialogs'
                // shared one, so the fetches of later filter changes keep it until another is chosen.
                val sort = CLMDialogViewModel.sortPredicate
                sort.packagePredicate = Transaction.TRANSACTION
                sort.order = Order.DESCENDING
                sort.sortFieldName = Transaction.FIELD_TRANSACTION_DATE
                // The filter lists are left empty, so this first default fetch has no filter
                // conditions, only the sort.
                fetchTransactions(sort)

                currencyUseCase
                        .getDefaultCurrencySymbol()
                        .subscribeWith(ViewModelObserver(this, { list: String ->
                                setState(getState().copy(defaultCurrencySymbol = list))
                        }))
                        .addTo(disposables)
        }

        override fun getDefaultViewState(): TransactionContract.TransactionViewState {
                return TransactionContract.TransactionViewState()
        }

        /**
         * For example, three transaction views with two active and no order views give
         * transactionActiveFilter 2 and ordersActiveFilter 0. The fetch reuses the dialogs' shared
         * sort, so a chosen sort survives filter changes.
         */
        open fun refreshObserverAndFetchTransactions(transactionFilterViews: List<CLMFilterPredicate.FilterDataViewInterface> = listOf(), ordersFilterViews: List<CLMFilterPredicate.FilterDataViewInterface> = listOf()) {
                var transactionsSize = transactionFilterViews.filter { it.isActive }.size
                var ordersSize = ordersFilterViews.filter { it.isActive }.size

                setState(getState().copy(transactionActiveFilter = transactionsSize, ordersActiveFilter = ordersSize))
                fetchTransactions(CLMDialogViewModel.sortPredicate, transactionFilterViews, ordersFilterViews)
        }

        override fun clearFilter() {
                // Pushing the reset lists into the subjects makes combineLatest emit, which
                // refreshes the counts and fetches again.
                transactionFilterDataViews.onNext(CLMFilterPredicate.resetListFilter(transactionFilterDataViews.value))
                ordersFilterDataViews.onNext(CLMFilterPredicate.resetListFilter(ordersFilterDataViews.value))
        }

        open fun prepareFilters() {
                // combineLatest waits until both subjects have emitted once, then pairs the latest
                // lists whenever either one changes.
                Observable.combineLatest(transactionFilterDataViews, ordersFilterDataViews, BiFunction { t: List<CLMFilterPredicate.FilterDataViewInterface>, o: List<CLMFilterPredicate.FilterDataViewInterface> -> Pair(t, o) })
                        .subscribeWith(ViewModelObserver(this, { pair: Pair<List<CLMFilterPredicate.FilterDataViewInterface>, List<CLMFilterPredicate.FilterDataViewInterface>> ->
                                refreshObserverAndFetchTransactions(pair.first, pair.second)
                        })).addTo(disposables)
        }

        /**
         * The containment check is on the package string, and the same sort field and order are
         * applied to both the transaction and order predicates.
         */
        protected fun fetchTransactions(sortPredicate: CLMSortPredicate = CLMSortPredicate(), transactionFilterView: List<CLMFilterPredicate.FilterDataViewInterface> = listOf(), ordersFilterView: List<CLMFilterPredicate.FilterDataViewInterface> = listOf()) {
                // Both lists are sorted by the sort predicate's field and order only when its package
                // is TRANSACTION.
                getTransactions(
                        if (sortPredicate.packagePredicate.contains(Transaction.TRANSACTION)) mapperPredicate.predicateFactory.sort(mapperPredicate.mapperViewToFilter(transactionFilterView), sortPredicate.sortFieldName, sortPredicate.order)
                        else mapperPredicate.mapperViewToFilter(transactionFilterView),
                        if (sortPredicate.packagePredicate.contains(Transaction.TRANSACTION)) mapperPredicate.predicateFactory.sort(mapperPredicate.mapperViewToFilter(ordersFilterView), sortPredicate.sortFieldName, sortPredicate.order)
                        else mapperPredicate.mapperViewToFilter(ordersFilterView)
                )
        }

        /**
         * Each call adds a new subscription without disposing the earlier ones, so a stream still
         * active from an earlier call can also write transactions into state.
         */
        open fun getTransactions(transactionPredicate: Predicate, ordersPredicate: Predicate) {
                useCase
                        .getTransactionsAndOrders(
                                transactionPredicate,
                                ordersPredicate
                        )
                        .subscribeWith(ViewModelObserver(this, { list ->
                                setState(getState().copy(transactions = list))
                        }))
                        .addTo(disposables)
        }

        /**
         * Transactions are requested before orders, but the two completables run on their own.
         */
        open fun updateTransactionsAndOrders() {
                updateTransaction()
                updateOrders()
        }

        open fun updateOrders() {
                useCase
                        .updateOrders()
                        .subscribeWith(ViewModelCompletableObserver(this))
                        .addTo(disposables)
        }

        protected fun updateTransaction() {
                useCase
                        .updateTransactions()
                        .subscribeWith(ViewModelCompletableObserver(this))
                        .addTo(disposables)
        }

        /**
         * Each type combines an observer role with Disposable, so one object can be subscribed and
         * later disposed.
         */
        interface Observers {
                interface GetTransactionObserver : Observer<List<Transaction>>, Disposable
                interface UpdateTransactionsObserver : CompletableObserver, Disposable

        }

        override fun onCleared() {
                // The filters are reset before the base cleanup, so the injected subjects no
                // longer hold this screen's active filters.
                clearFilter()
                // Clears the package that init set to TRANSACTION on the shared dialog sort.
                CLMDialogViewModel.sortPredicate.packagePredicate = ""
                transactionFilter.clearDisposable()
                ordersFilter.clearDisposable()
                super.onCleared()
        }
}
