/*
 * Loads the balances for the cloud points details screen. On construction it starts a balance
 * refresh through the injected use case. It also subscribes to the balance stream and puts each
 * emitted list into the view state. Both subscriptions are added to the base class's disposables,
 * so they end along with the view model.
 */
package com.talronor.clm.mobile.cloud.balance.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class CloudPointDetailsViewModel(
        val app: Application) : BaseViewModel<CloudPointDetailsContract.CloudPointDetailsViewState>(app), CloudPointDetailsContract.CloudPointDetailsViewModel {

    private val balanceUseCase: BalanceContract.UseCase = injector(app).instance()

    override fun getDefaultViewState(): CloudPointDetailsContract.CloudPointDetailsViewState = CloudPointDetailsContract.CloudPointDetailsViewState()

    init {
        balanceUseCase.updateBalances().subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
        // Main balance first
        balanceUseCase.getBalances().subscribeWith(ViewModelObserver<List<Balance>>(this) {
            // Each element must be a CloudBalance for mainBalance to be read. sortedByDescending
            // is a stable sort, so balances with an equal mainBalance keep their emitted order.
            state = state.copy((it as List<CloudBalance>).sortedByDescending { b -> b.mainBalance })
        }).addTo(disposables)
    }
}
