/*
 * Runs two subscriptions as soon as it is built: a one-time refresh from the server and a stream
 * of the stored balances that rewrites the view state on every change.
 */
package com.talronor.clm.mobileapp.balance.presentation

import android.app.Application
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * Refreshes the balances when created and follows the stored ones.
 */
open class BalanceViewModel(app: Application) : BaseViewModel<BalanceViewState>(app), BalanceContract.ViewModel {

    /**
     * Declared before init, so the use case is resolved from the app's Kodein container before the
     * subscriptions below start.
     */
    private val useCase: BalanceContract.UseCase = injector(app).instance()

    init {
        // The refresh's completion and errors go to the view model's completable observer, and the
        // subscription is held in disposables.
        useCase.updateBalances()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        useCase.getBalances()
            .subscribeWith(ViewModelObserver(this) {
                // Each emitted list replaces the shown balances and sets the flag by the same rule
                // as isShowMoreBalances. For example, 2 point types give true and 1 gives false.
                state = state.copy(balances = it, isShowMoreBalances = it.size > 1)
            })
            .addTo(disposables)
    }

    override fun getDefaultViewState(): BalanceViewState = BalanceViewState()
}
