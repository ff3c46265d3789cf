/*
 * Keeps the state of the accrual product-scanning screen. On creation it subscribes to the use
 * case's wizard product list and stores it sorted by addedDate. addProduct turns scannerEnabled
 * off, asks the use case to add the scanned code, and posts AddCodeSuccessResult when that
 * Completable completes.
 */
package com.talronor.clm.mobileapp.accrual.presentation.scan

import android.app.Application
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class ScanProductViewModel(
    var app: Application
) : BaseViewModel<AccrualContract.ScanProductViewState>(app),
    AccrualContract.ScanProductViewModel {

    /**
     * This must stay above the init block, because Kotlin runs initializers in order and
     * getProducts reads useCase.
     */
    private val useCase: AccrualContract.AccrualUseCase = injector(app).kodein.instance()

    init {
        // Subscribing here means the list starts filling before the view asks for it.
        getProducts()
    }

    override fun addProduct(code: String) {
        // The state shows the scanner as off while the add request runs.
        setState(getState().copy(scannerEnabled = false))
        useCase.addWizardProduct(code).subscribeWith(ViewModelCompletableObserver(this, true) {
            postEvent(AccrualContract.AddCodeSuccessResult())
        }).addTo(disposables)
    }

    override fun getProducts() {
        // The sort is stable, so products with equal addedDate keep the order the use case emitted
        // them in.
        useCase.getAccrualWizardProducts().subscribeWith(ViewModelObserver<List<AccrualWizardProduct>>(this) { list ->
            // Newest products first
            setState(getState().copy(productList = list.sortedByDescending { c -> c.addedDate }))
        }).addTo(disposables)
    }

    /**
     * Used as the starting state, before any list arrives.
     */
    override fun getDefaultViewState(): AccrualContract.ScanProductViewState =
        AccrualContract.ScanProductViewState()
}
