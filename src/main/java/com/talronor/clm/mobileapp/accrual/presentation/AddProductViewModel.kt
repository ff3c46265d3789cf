/*
 * Holds the add-product view state and passes each entered code to the accrual use case. When the
 * use case's completable finishes, it posts an add-code success event.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.app.Application
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class AddProductViewModel(
    var app: Application
) : BaseViewModel<AccrualContract.AddProductViewState>(app),
    AccrualContract.AddProductViewModel {

    override fun getDefaultViewState(): AccrualContract.AddProductViewState
        = AccrualContract.AddProductViewState()


    /**
     * Resolved from the application injector when the view model is constructed.
     */
    private val useCase: AccrualContract.AccrualUseCase = app.injector().instance()

    override fun addProduct(it: String) {
        // The success event is posted only when the completable completes. The subscription is
        // kept in disposables.
        useCase.addWizardProduct(it).subscribeWith(ViewModelCompletableObserver(this) {
            postEvent(AccrualContract.AddCodeSuccessResult())
        }).addTo(compositeDisposable = disposables)
    }

}
