package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualResponseHandler
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

/**
 * A singleton gives one AccrualResponseHandler per container, and a provider re-runs its lambda on
 * every lookup. A factory binding needs an argument, either a view and fragment pair or a
 * fragment.
 */
val accrualDependency = Kodein.Module {
    bind<AccrualResponseHandler>() with singleton(AccrualResponseHandlerProvider)
    bind<ModelHandler<AccrualWizardProduct>>() with provider(AccrualWizardProductHandlerProvider)
    bind<AccrualContract.ScanProductPresenter>() with factory(ScanProductPresenterFactory)
    bind<AccrualContract.ScanProductViewModel>() with factory(ScanProductViewModelFactory)
    bind<AccrualContract.AddProductPresenter>() with factory(AddProductPresenterFactory)
    bind<AccrualContract.AddProductViewModel>() with factory(AddProductViewModelFactory)
    bind<AccrualContract.ProductListPresenter>() with factory(ProductListPresenterFactory)
}
