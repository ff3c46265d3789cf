/*
 * Wires the accrual module into Kodein. Two storages are collected into a set of Storage, and
 * three repositories go into a set of Repository. Each repository lazily builds its manager around
 * a tagged REST client and a DAO. Presenters and view models are made per view or Application,
 * while scopes and wizard states are new on each lookup. Every REST client is created once, from
 * the configuration bound under the same tag.
 */
package com.talronor.clm.mobileapp.accrual

import android.app.Application
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.bindings.inSet
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

val accrualStorageDependency = Kodein.Module {
    bind<InMemoryAccrualStorage>() with singleton { InMemoryAccrualStorage() }
    // The set entry delegates to the singleton above, so readers of the Storage set get the same
    // object as a lookup by type.
    bind<Storage>().inSet() with provider { instance<InMemoryAccrualStorage>() }

    bind<SqliteDatabaseStorage>() with singleton { SqliteDatabaseStorage() }
    bind<Storage>().inSet() with provider { instance<SqliteDatabaseStorage>() }

    bind<AddProductRepository>() with singleton {
        // The manager, with its client lookup, is built only when the repository calls this
        // provider, not when the repository itself is created.
        AddProductRepository(
                addProductManagerProvider = {
                    AddProductManager(
                            restClientProvider = { instance<Rest>(AccrualContract.ADD_PRODUCT_TAG).restClient<AddProductApi>() },
                            dao = instance())
                }
        )
    }
    // As with the storages, the Repository set holds the very singleton bound by type above.
    bind<Repository>().inSet() with provider { instance<AddProductRepository>() }

    bind<MakeSaleRepository>() with singleton {
        MakeSaleRepository(
                makeSaleManagerProvider = {
                    MakeSaleManager(
                            restClientProvider = { instance<Rest>(AccrualContract.MAKE_SALE_TAG).restClient<MakeSaleApi>() },
                            dao = instance())
                }
        )
    }
    bind<Repository>().inSet() with provider { instance<MakeSaleRepository>() }

    bind<SynchronizationRepository>() with singleton {
        SynchronizationRepository(
                synchronizationManagerProvider = {
                    SynchronizationManager(
                            restClientProvider = { instance<Rest>(AccrualContract.SYNCHRONIZATION_TAG).restClient<SynchronizationApi>() },
                            dao = instance())
                }
        )
    }
    bind<Repository>().inSet() with provider { instance<SynchronizationRepository>() }

    // Each call with a view builds a new presenter, and the second argument is resolved by its
    // parameter type.
    bind<AccrualContract.AddProductPresenter>() with factory { view: AccrualContract.AddProductView -> AddProductPresenter(view, instance()) }
    // A new view model per call, given the Application passed to the factory.
    bind<AccrualContract.AddProductViewModel>() with factory { app: Application -> AddProductViewModel(app, instance()) }

    bind<AccrualContract.MakeSalePresenter>() with factory { view: AccrualContract.MakeSaleView -> MakeSalePresenter(view, instance()) }
    bind<AccrualContract.MakeSaleViewModel>() with factory { app: Application -> MakeSaleViewModel(app, instance()) }

    bind<AccrualContract.SynchronizationPresenter>() with factory { view: AccrualContract.SynchronizationView -> SynchronizationPresenter(view, instance()) }
    bind<AccrualContract.SynchronizationViewModel>() with factory { app: Application -> SynchronizationViewModel(app, instance()) }

    bind<AccrualContract.AccrualDashboardPresenter>() with factory { view: AccrualContract.AccrualDashboardView -> AccrualDashboardPresenter(view, instance()) }
    bind<AccrualContract.AccrualDashboardViewModel>() with factory { app: Application -> AccrualDashboardViewModel(app, instance()) }

    // A provider, so every lookup gets a fresh scope object.
    bind<AccrualDashboardViewModelScope>() with provider { AccrualDashboardViewModelScope() }
    bind<AccrualMenuViewModelScope>() with provider { AccrualMenuViewModelScope() }

    bind<AccrualContract.AccrualMenuPresenter>() with factory { view: AccrualContract.AccrualMenuView -> AccrualMenuPresenter(view, instance()) }
    bind<AccrualContract.AccrualMenuViewModel>() with factory { app: Application -> AccrualMenuViewModel(app, instance()) }

    // Each REST service has its own client and configuration, distinguished by tag
    bind<Rest>(AccrualContract.ADD_PRODUCT_TAG) with singleton { instance<RestFactory>().create(instance<RestConfiguration>(AccrualContract.ADD_PRODUCT_TAG)) }
    // A fixed value, which the Rest bound under the same tag reads on its first use; a Rest tag
    // with no configuration under that tag cannot be built.
    bind<RestConfiguration>(AccrualContract.ADD_PRODUCT_TAG) with instance(RestConfiguration("https://api.example/product/", "v1.2"))

    bind<Rest>(AccrualContract.MAKE_SALE_TAG) with singleton { instance<RestFactory>().create(instance<RestConfiguration>(AccrualContract.MAKE_SALE_TAG)) }
    bind<RestConfiguration>(AccrualContract.MAKE_SALE_TAG) with instance(RestConfiguration("https://api.example/trnprocessor/", "v1.2"))

    bind<Rest>(AccrualContract.SYNCHRONIZATION_TAG) with singleton { instance<RestFactory>().create(instance<RestConfiguration>(AccrualContract.SYNCHRONIZATION_TAG)) }
    bind<RestConfiguration>(AccrualContract.SYNCHRONIZATION_TAG) with instance(RestConfiguration("https://api.example/dictionary/", "v1.2"))

    // Each lookup creates a new state, so any state the wizard's steps share must be held by
    // whoever received it.
    bind<AddProductState>() with provider { AddProductState() }
    bind<MakeSaleState>() with provider { MakeSaleState() }
    bind<SynchronizationState>() with provider { SynchronizationState() }
}
