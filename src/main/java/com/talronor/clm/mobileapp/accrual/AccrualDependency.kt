/*
 * Registers the accrual feature's objects in a Kodein module: screen presenters and view models,
 * the use case and repositories, model handlers and adapters, and the REST settings. Screen
 * objects are built per request from an argument, the use case and repositories are built anew on
 * each lookup, and handlers and Retrofit clients are kept once per container. A type with a tag is
 * a key of its own, so the three Retrofit and configuration pairs live side by side.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualProductsRemoteRepository
import com.talronor.clm.mobileapp.accrual.data.AccrualSynchronizationRemoteRepository
import com.talronor.clm.mobileapp.accrual.data.AccrualTransactionsRemoteRepository
import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponsePoint
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.FileId
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import retrofit2.Retrofit

/**
 * A singleton gives one handler per container, and a provider re-runs its lambda on every lookup.
 * A factory binding needs an argument, either a view and fragment pair or a fragment. Each model
 * handler is a singleton that the ModelAdapter set reaches through its provider. The three REST
 * services have their own configuration and Retrofit, told apart by tag.
 */
val accrualDependency = Kodein.Module {
    bind<ModelHandler<AccrualResponse>>() with singleton(AccrualResponseHandlerProvider)
    // Entries bound inSet are gathered into one injected Set<ModelAdapter>. This module adds five
    // of them, so a second inSet binding does not clash the way a second plain binding of the same
    // type would.
    bind<ModelAdapter>().inSet() with provider(AccrualWizardProductHandlerProvider)
    // A factory binding cannot be fetched as a plain instance. The caller must pass an argument
    // whose type matches the one the factory declares, or the lookup fails.
    bind<AccrualContract.ScanProductPresenter>() with factory(ScanProductPresenterFactory)
    bind<AccrualContract.ScanProductViewModel>() with factory(ScanProductViewModelFactory)
    bind<AccrualContract.AddProductPresenter>() with factory(AddProductPresenterFactory)
    bind<AccrualContract.AddProductViewModel>() with factory(AddProductViewModelFactory)
    bind<AccrualContract.ProductListPresenter>() with factory(ProductListPresenterFactory)
    bind<AccrualContract.ProductListViewModel>() with factory(ProductListViewModelProvider)
    bind<AccrualContract.SummaryProductListPresenter>() with factory(SummaryProductListPresenterProvider)
    bind<AccrualContract.SummaryProductListViewModel>() with factory(SummaryProductListViewModelProvider)
    bind<AccrualContract.AddInvoicePresenter>() with factory(AddInvoicePresenterProvider)
    bind<AccrualContract.AddInvoiceViewModel>() with factory(AddInvoiceViewModelProvider)

    // Being providers, the use case and the repositories below give a new object to each caller.
    // Nothing set on one copy is seen through another lookup.
    bind<AccrualContract.AccrualUseCase>() with provider(AccrualUseCaseProvider)
    bind<AccrualContract.AccrualRepository>() with provider(AccrualRepositoryProvider)
    bind<AccrualProductsRemoteRepository>() with provider(AccrualProductsRemoteRepositoryProvider)
    bind<AccrualTransactionsRemoteRepository>() with provider(AccrualTransactionsRemoteRepositoryProvider)
    bind<AccrualSynchronizationRemoteRepository>() with provider(AccrualSynchronizationRemoteRepositoryProvider)

    // Singletons here are built lazily on first lookup, not when the module is loaded.
    bind<ModelHandler<AccrualWizardProduct>>() with singleton(AccrualWizardProductHandlerSingleton)
    bind<ModelHandler<AccrualProduct>>() with singleton(AccrualProductHandlerSingleton)
    bind<ModelAdapter>().inSet() with provider(AccrualProductHandlerProvider)
    bind<ModelAdapter>().inSet() with provider(AccrualResponseModelHandlerProvider)
    bind<ModelHandler<AccrualResponsePoint>>() with singleton(AccrualResponsePointHandlerProvider)
    bind<ModelAdapter>().inSet() with provider(AccrualResponsePointModelHandlerProvider)
    bind<ModelHandler<FileId>>() with singleton(FileIdHandlerSingleton)
    bind<ModelAdapter>().inSet() with provider(FileIdHandlerProvider)

    // An instance binding hands out this same object on every lookup. The three configurations
    // differ only in base URL and all carry the same version string.
    bind<RestConfiguration>(AccrualContract.ADD_PRODUCT_TAG) with instance(RestConfiguration("https://api.example/product/", "v1.2"))
    bind<RestConfiguration>(AccrualContract.MAKE_SALE_TAG) with instance(RestConfiguration("https://api.example/trnprocessor/", "v1.2"))
    bind<RestConfiguration>(AccrualContract.SYNCHRONIZATION_TAG) with instance(RestConfiguration("https://api.example/dictionary/", "v1.2"))
    // Each Retrofit uses the same tag constant as its RestConfiguration above. Changing one tag
    // without the other splits the pair into different keys.
    bind<Retrofit>(AccrualContract.ADD_PRODUCT_TAG) with singleton(AddProductRetrofit)
    bind<Retrofit>(AccrualContract.MAKE_SALE_TAG) with singleton(MakeSaleRetrofit)
    bind<Retrofit>(AccrualContract.SYNCHRONIZATION_TAG) with singleton(SynchronizationRetrofit)
}
