/*
 * Sets up the accrual wizard product list screen from use case calls made on creation. It calls
 * updateWizardProduct with true for the code of every item in each wizard product. It then reads a
 * confirmation parameter into isAddInvoice and subscribes to two product queries that fill
 * productList and isFoundProduct. Every subscription is added to disposables, so it is tied to the
 * view model's lifetime.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.app.Application
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class ProductListViewModel(var app: Application) :
    BaseViewModel<AccrualContract.ProductListViewState>(app), AccrualContract.ProductListViewModel {
    private val useCase: AccrualContract.AccrualUseCase = injector(app).kodein.instance()

    init {
        // Each item gets its own Completable, so a product with three items starts three separate
        // update calls.
        useCase.getAccrualWizardProductList().forEach { product ->
            product.items.forEach {
                useCase.updateWizardProduct(it.code, true)
                    .subscribeWith(ViewModelCompletableObserver(this) {
                    })
                    .addTo(disposables)
            }
        }
        useCase.getParameter(AccrualContract.ACCRUAL_TRN_CONFIRMATION_ENABLED)
            .map { it.value?.value == "true" }
            .subscribeWith(ViewModelObserver(this) {
                state = state.copy(isAddInvoice = it)
                // When confirmation is off, the invoice file is deleted.
                if (it == false) {
                    useCase.deleteInvoiceFile()
                        .subscribeWith(ViewModelCompletableObserver(this))
                        .addTo(disposables)
                }
            })
            .addTo(disposables)
        useCase.getAccrualWizardProducts()
            .subscribeWith(ViewModelObserver(this) {
                state = state.copy(productList = it)
            })
            .addTo(disposables)
        // Only whether this filtered list is empty is kept; its contents are ignored.
        useCase.getAccrualWizardProducts(true)
            .subscribeWith(ViewModelObserver(this) {
                state = state.copy(isFoundProduct = it.isNotEmpty())
            })
            .addTo(disposables)
    }

    override fun getDefaultViewState(): AccrualContract.ProductListViewState
        = AccrualContract.ProductListViewState()

    override fun onDeleteClicked(id: String) {
        // The completion callback is empty, so this method changes no state by itself.
        useCase.deleteWizardProduct(id)
            .subscribeWith(ViewModelCompletableObserver(this) {
            })
            .addTo(disposables)
    }
}
