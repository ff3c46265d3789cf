package com.talronor.clm.mobileapp.transaction

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.transaction.presentation.OrderFilter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsPresenter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionFilter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionOrderDetailsPresenter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.bindings.inSet
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

val transactionDependency = Kodein.Module {

    bind<TransactionsPresenter>() with factory { dependency: Pair<TransactionContract.TransactionView,
                                                  Fragment> ->
        val view = dependency.first
        // The fragment is the factory argument, so the view model is scoped to that fragment's
        // ViewModelStore. The same fragment gets the same instance back, including after a
        // configuration change.
        val viewModel = with(dependency.second).instance<TransactionContract.TransactionViewModel>()
        // The UI event handler is keyed by the view, not the fragment, so each view gets its own
        // handler.
        val uiEventHandler = with(dependency.first).instance<Architecture.UiEventHandler>()
        val router = instance<Architecture.Router>()
        TransactionsPresenter(view, viewModel, router, uiEventHandler)
    }

    bind<TransactionDetailsPresenter>() with factory { dependency: Pair<TransactionContract.TransactionDetailsView,
                                                           Fragment> ->
        val view = dependency.first
        val viewModel = with(dependency.second).instance<TransactionContract.TransactionDetailsViewModel>()
        val uiEventHandler = with(dependency.first).instance<Architecture.UiEventHandler>()
        val router = instance<Architecture.Router>()
        TransactionDetailsPresenter(view, viewModel, router, uiEventHandler)
    }

    bind<TransactionOrderDetailsPresenter>() with factory { dependency: Pair<TransactionContract.TransactionOrderDetailsView, Fragment> ->
        val view = dependency.first
        val viewModel = with(dependency.second).instance<TransactionContract.TransactionOrderDetailsViewModel>()
        val uiEventHandler = with(dependency.first).instance<Architecture.UiEventHandler>()
        val router = instance<Architecture.Router>()
        TransactionOrderDetailsPresenter(view, viewModel, router, uiEventHandler)
    }

    // ViewModelProviders returns the existing instance for this fragment if one is stored, so
    // repeated lookups do not create new view models.
    bind<TransactionContract.TransactionViewModel>() with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(TransactionViewModel::class.java)
    }

    bind<TransactionContract.TransactionDetailsViewModel>() with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(TransactionDetailsViewModel::class.java)
    }

    bind<TransactionContract.TransactionOrderDetailsViewModel>() with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(TransactionOrderDetailsViewModel::class.java)
    }

    // Provider: each injection builds a new use case, but the repository it receives is the shared
    // singleton.
    bind<TransactionContract.TransactionUseCase>() with provider {
        TransactionUseCase(instance(), instance(), instance())
    }

    // One repository per container, shared by every use case that injects it.
    bind<TransactionContract.TransactionRepository>() with singleton {
        TransactionRepository(instance(), instance())
    }

    bind<TransactionContract.OrderUseCase>() with provider {
        OrderUseCase(instance(), instance())
    }

    bind<TransactionContract.TransactionRestRepository>() with provider {
        TransactionRestRepository(instance())
    }

    bind<TransactionContract.TransactionView>() with factory { context: Context ->
        TransactionScreen(context)
    }

    bind<TransactionContract.TransactionDetailsView>() with factory { context: Context ->
        TransactionDetailsScreen(context)
    }

    bind<TransactionContract.TransactionOrderDetailsView>() with factory { context: Context ->
        TransactionOrderDetailsScreen(context)
    }

    bind<TransactionContract.OrdersView>() with factory { context: Context ->
        OrdersScreen(context)
    }

    // Two SearchViewModel bindings differ only by tag; lookups must pass the exact tag string or
    // resolution fails.
    bind<TransactionContract.SearchViewModel>("TransactionsSearchComponent") with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(TransactionSearchViewModel::class.java)
    }

    bind<TransactionContract.SearchUseCase>("TransactionsSearchComponent") with provider {
        TransactionSearchUseCase(instance())
    }

    bind<TransactionSearchCriteria>("TransactionsSearchComponent") with provider {
        TransactionSearchCriteria(instance())
    }

    bind<TransactionContract.SearchViewModel>("OrdersSearchComponent") with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(OrdersSearchViewModel::class.java)
    }

    bind<TransactionContract.SearchUseCase>("OrdersSearchComponent") with provider {
        OrdersSearchUseCase(instance())
    }

    bind<OrdersSearchCriteria>("OrdersSearchComponent") with provider {
        OrdersSearchCriteria(instance())
    }

    bind<Completable>(TransactionContract.TRANSACTION_GET_REWARD) with factory { id: String ->
        Completable.complete()
    }

    // Each lookup resolves a new use case and returns its observable for the given id.
    bind<Observable<TransactionContract.Transaction>>() with factory { transactionId: String ->
        instance<TransactionContract.TransactionUseCase>().getTransaction(transactionId)
    }

    bind<TransactionContract.TransactionDataSource>() with singleton {
        TransactionDataSource(instance())
    }

    // inSet adds this initializer to the shared Set<ComponentInitializer>; the order initializer
    // below joins the same set.
    bind<Architecture.ComponentInitializer>().inSet() with provider {
        TransactionComponentInitializer(instance())
    }

    bind<TransactionContract.OrderRepository>() with singleton {
        OrderRepository(instance(), instance())
    }

    bind<Architecture.ComponentInitializer>().inSet() with provider {
        OrderComponentInitializer(instance())
    }

    bind<TransactionFilter>("TransactionFilterComponent") with provider {
        TransactionFilter(instance(), instance(), instance())
    }

    // Re-exposes the untagged FilterProvider under this tag, resolved again on every request.
    bind<FilterContract.FilterProvider>("TransactionFilterComponent") with provider {
        instance<FilterContract.FilterProvider>()
    }

    // Singleton, so initFilters runs once, on first request, and every consumer of this tag shares
    // the same subject and its later emissions.
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>("TransactionFilterComponent") with singleton {
        instance<TransactionFilter>("TransactionFilterComponent").initFilters()
    }

    // This runs a second initFilters on a fresh TransactionFilter (that binding is a provider), so
    // the list is a one-time snapshot of that call's current value. It does not follow emissions
    // of the shared subject bound above.
    bind<List<CLMFilterPredicate.FilterDataViewInterface>>("TransactionFilterComponent") with singleton {
        instance<TransactionFilter>("TransactionFilterComponent").initFilters().value
    }

    bind<OrderFilter>("OrdersFilterComponent") with provider {
        OrderFilter(instance(), instance(), instance())
    }

    bind<FilterContract.FilterProvider>("OrdersFilterComponent") with provider {
        instance<FilterContract.FilterProvider>()
    }

    // Same pattern as the transaction filters: one shared subject per container for the
    // "OrdersFilterComponent" tag.
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>("OrdersFilterComponent") with singleton {
        instance<OrderFilter>("OrdersFilterComponent").initFilters()
    }

    // Snapshot from a separate initFilters call; it does not track the shared orders subject.
    bind<List<CLMFilterPredicate.FilterDataViewInterface>>("OrdersFilterComponent") with singleton {
        instance<OrderFilter>("OrdersFilterComponent").initFilters().value
    }

    bind<Completable>(TransactionContract.PAYMENT_GET) with factory {
        accountID: Long -> Completable.complete()
    }

    bind<Observable<List<TransactionContract.PaymentTransaction>>>(TransactionContract.PAYMENT_STATUS) with factory {
        accountID: Long -> Observable.just(emptyList<TransactionContract.PaymentTransaction>())
    }

    bind<Completable>(TransactionContract.PAYMENT_RETRY_CHARGE) with factory {
        _: Pair<Long, Long> -> Completable.complete()
    }

    bind<Completable>(TransactionContract.PAYMENT_CHARGE_TRANSACTION) with factory {
        _: Pair<TransactionContract.PaymentTransaction, Long> -> Completable.complete()
    }
}
