/*
 * Wires the transaction feature into Kodein: its screens, presenters, view models, use case,
 * repository, renderables, search components and filters. Each presenter is built from a pair of
 * its view and the hosting fragment. The fragment selects the view model, the view selects the UI
 * event handler, and the router comes from the container without an argument. The repository is
 * one shared singleton, while the use case, filters and search models are rebuilt on each lookup.
 * The reward and payment bindings return streams that complete at once or emit nothing, so callers
 * always get a value to subscribe to.
 */
package com.talronor.clm.mobileapp.transaction

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import io.reactivex.Maybe
import com.talronor.clm.mobileapp.transaction.data.model.TransactionModelHandler
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.transaction.data.RestTransactionRepository
import com.talronor.clm.mobileapp.transaction.data.TransactionRepository
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.domain.OrdersSearchComponentModel
import com.talronor.clm.mobileapp.transaction.domain.TransactionSearchComponentModel
import com.talronor.clm.mobileapp.transaction.domain.TransactionUseCase
import com.talronor.clm.mobileapp.transaction.presentation.OrderFilter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsPresenter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsRenderable
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsScreen
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsViewModel
import com.talronor.clm.mobileapp.transaction.presentation.TransactionFilter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionOrderDetailsPresenter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionOrderDetailsScreen
import com.talronor.clm.mobileapp.transaction.presentation.TransactionOrderDetailsViewModel
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsPresenter
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsRenderable
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsScreen
import com.talronor.clm.mobileapp.transaction.presentation.TransactionsViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Retrofit

val transactionDependency = Kodein.Module {

    // A factory, so every lookup builds a new presenter; callers must pass both the screen's view
    // and the fragment that hosts it.
    bind<TransactionsPresenter>() with factory { dependency: Pair<TransactionContract.TransactionView,
                                                  Fragment> ->
        val view = dependency.first
        // Resolves the fragment-keyed factory below, so the presenter gets the view model held for
        // that fragment rather than a new one.
        val viewModel = with(dependency.second).instance<TransactionContract.TransactionViewModel>()
        // The explicit type argument makes Kodein match a UiEventHandler factory whose argument is
        // Architecture.CustomView, not one keyed by the view's own contract type.
        val uiEventHandler = with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>()
        // The router takes no argument, so every presenter here gets whatever the container's
        // Router binding yields.
        val router = instance<Architecture.Router>()
        TransactionsPresenter(view, viewModel, router, uiEventHandler)
    }

    // Same shape as the list presenter; its view model comes from the factory that reads the
    // object id from the fragment's arguments.
    bind<TransactionContract.TransactionDetailsPresenter>() with factory { dependency: Pair<TransactionContract.TransactionDetailsView,
                                                           Fragment> ->
        val view = dependency.first
        val viewModel = with(dependency.second).instance<TransactionContract.TransactionDetailsViewModel>()
        val uiEventHandler = with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>()
        val router = instance<Architecture.Router>()
        TransactionDetailsPresenter(view, viewModel, router, uiEventHandler)
    }

    // Built like the other two presenters, from the order-details view and its fragment.
    bind<TransactionContract.TransactionOrderDetailsPresenter>() with factory { dependency: Pair<TransactionContract.TransactionOrderDetailsView, Fragment> ->
        val view = dependency.first
        val viewModel = with(dependency.second).instance<TransactionContract.TransactionOrderDetailsViewModel>()
        val uiEventHandler = with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>()
        val router = instance<Architecture.Router>()
        TransactionOrderDetailsPresenter(view, viewModel, router, uiEventHandler)
    }

    // ViewModelProviders returns the same TransactionsViewModel for repeated calls with one
    // fragment, so a presenter rebuilt after a configuration change finds the earlier state.
    bind<TransactionContract.TransactionViewModel>() with factory { fragment: Fragment ->
        ViewModelProviders.of(fragment).get(TransactionsViewModel::class.java)
    }

    // The transaction or order id is the argument the screen was opened with.
    bind<TransactionContract.TransactionDetailsViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, TransactionDetailsViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as Long)
    }

    // The fragment must carry OBJECT_ID as a Long; if the arguments or the key are absent, the
    // safe call yields null and the cast to Long throws.
    bind<TransactionContract.TransactionOrderDetailsViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, TransactionOrderDetailsViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as Long)
    }

    // Kodein infers each of the nine arguments from the constructor's parameter types; a provider
    // means each lookup builds a new use case.
    bind<TransactionContract.TransactionUseCase>() with provider {
        TransactionUseCase(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }

    // A singleton, so every use case instance shares this one repository and any state it keeps.
    bind<TransactionContract.TransactionRepository>() with singleton {
        TransactionRepository(instance(), instance(), instance(), instance())
    }

    // A tenant module binds its own handler in place of this one; the Set<ModelAdapter> gets whichever is bound, so
    // Moshi reads a transaction's details through it.
    bind<ModelHandler<Transaction>>() with singleton { TransactionModelHandler() }
    // inSet adds this entry to the container's Set<ModelAdapter>; the provider looks up the
    // handler each time and so returns the singleton above.
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<Transaction>>() }

    // One instance is created when the module is defined and is handed unchanged to every
    // consumer.
    bind<TransactionContract.TransactionSynchronizationInterval>() with instance(TransactionContract.TransactionSynchronizationInterval(15))

    // Retrofit generates the implementation of the interface; the provider calls create on each
    // lookup.
    bind<RestTransactionRepository>() with provider {
        instance<Retrofit>().create(RestTransactionRepository::class.java)
    }

    // Each screen is a new view built for the given context.
    bind<TransactionContract.TransactionView>() with factory { context: Context ->
        TransactionsScreen(context)
    }

    bind<TransactionContract.TransactionDetailsView>() with factory { context: Context ->
        TransactionDetailsScreen(context)
    }

    bind<TransactionContract.TransactionOrderDetailsView>() with factory { context: Context ->
        TransactionOrderDetailsScreen(context)
    }

    // The lists and the details rows are drawn by renderables built for the screen's context.
    bind<TransactionsRenderable>() with factory { context: Context ->
        TransactionsRenderable(with(context).instance(), instance(), instance())
    }

    // The details renderable receives the presenter directly, so a screen has to build its
    // presenter before it asks for this renderable.
    bind<TransactionDetailsRenderable>() with factory { dependency: Pair<Context, TransactionContract.TransactionDetailsPresenter> ->
        TransactionDetailsRenderable(with(dependency.first).instance(), instance(), dependency.second)
    }

    // Two search components differ only by tag; lookups must pass the exact tag string or
    // resolution fails.
    bind<SearchContract.SearchComponentRenderable>("TransactionsSearchComponent") with factory { context: Context ->
        with(context).instance<TransactionsRenderable>()
    }

    // Each lookup with this tag builds a new model; an untagged lookup does not match it.
    bind<SearchContract.SearchComponentModel>("TransactionsSearchComponent") with provider {
        TransactionSearchComponentModel(instance(), instance(), instance())
    }

    bind<SearchContract.SearchComponentModel>("OrdersSearchComponent") with provider {
        OrdersSearchComponentModel(instance(), instance(), instance())
    }

    // Completes at once and ignores the id, so callers that wait on fetching a reward continue
    // immediately.
    bind<Completable>(TransactionContract.TRANSACTION_GET_REWARD) with factory { id: String ->
        Completable.complete()
    }

    // The rewards bought in a transaction, by the price plan codes of its products: the base
    // module knows no rewards (the tenant module looks them up in its reward use case).
    bind<Maybe<List<TransactionContract.TransactionReward>>>() with factory { _: ArrayList<String> ->
        Maybe.empty<List<TransactionContract.TransactionReward>>()
    }

    // Delegates to a use case fetched through the provider binding, so each call uses a new
    // TransactionUseCase over the shared repository.
    bind<Observable<ClmOptional<Transaction>>>() with factory { transactionId: Long ->
        instance<TransactionContract.TransactionUseCase>().getTransaction(transactionId)
    }

    // A new filter is built on each lookup under this tag.
    bind<TransactionFilter>("TransactionFilterComponent") with provider {
        TransactionFilter(instance(), instance(), instance(), instance())
    }

    // The tagged binding returns the untagged FilterProvider, so both filter components share one
    // provider implementation.
    bind<FilterContract.FilterProvider>("TransactionFilterComponent") with provider {
        instance<FilterContract.FilterProvider>()
    }

    // A singleton: the first lookup runs initFilters on a new TransactionFilter, and later lookups
    // return that same subject.
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>("TransactionFilterComponent") with singleton {
        instance<TransactionFilter>("TransactionFilterComponent").initFilters()
    }

    // A separate singleton that calls initFilters on another TransactionFilter and copies the
    // subject's current value. The !! throws if the subject holds no value yet, and later updates
    // to the subject do not reach this list.
    bind<List<CLMFilterPredicate.FilterDataViewInterface>>("TransactionFilterComponent") with singleton {
        instance<TransactionFilter>("TransactionFilterComponent").initFilters().value!!
    }

    // Built like the transaction filter, with three constructor arguments resolved by type.
    bind<OrderFilter>("OrdersFilterComponent") with provider {
        OrderFilter(instance(), instance(), instance())
    }

    bind<FilterContract.FilterProvider>("OrdersFilterComponent") with provider {
        instance<FilterContract.FilterProvider>()
    }

    // The orders subject is created once, on its first lookup, just like the transaction one.
    bind<BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>>>("OrdersFilterComponent") with singleton {
        instance<OrderFilter>("OrdersFilterComponent").initFilters()
    }

    // As with transactions, this list is a one-time snapshot from a separate initFilters call, and
    // it throws if that subject is empty.
    bind<List<CLMFilterPredicate.FilterDataViewInterface>>("OrdersFilterComponent") with singleton {
        instance<OrderFilter>("OrdersFilterComponent").initFilters().value!!
    }

    // Completes without any work for the given account id.
    bind<Completable>(TransactionContract.PAYMENT_GET) with factory {
        accountID: Long -> Completable.complete()
    }

    // Observable.just emits a single empty list and then completes, so subscribers see no
    // payments.
    bind<Observable<List<TransactionContract.PaymentTransaction>>>(TransactionContract.PAYMENT_STATUS) with factory {
        accountID: Long -> Observable.just(emptyList<TransactionContract.PaymentTransaction>())
    }

    // Ignores both ids and completes at once.
    bind<Completable>(TransactionContract.PAYMENT_RETRY_CHARGE) with factory {
        _: Pair<Long, Long> -> Completable.complete()
    }

    // Ignores the payment and the id, completing without charging anything.
    bind<Completable>(TransactionContract.PAYMENT_CHARGE_TRANSACTION) with factory {
        _: Pair<TransactionContract.PaymentTransaction, Long> -> Completable.complete()
    }
}
