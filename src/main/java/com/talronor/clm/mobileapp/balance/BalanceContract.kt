/*
 * Declares the balance feature's layers. The view renders a BalanceViewState, which the view model
 * holds. The presenter sits between them. The use case and repository expose balances as an
 * Observable stream and trigger updates as Completables.
 */
package com.talronor.clm.mobileapp.balance

import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.balance.presentation.BalanceViewState
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BalanceContract {

    interface ViewModel : Architecture.ViewModel<BalanceViewState>

    interface View : Architecture.Screen<Presenter>, BaseView {
        fun render(state: BalanceViewState)
    }

    interface Presenter : Architecture.Presenter

    interface UseCase : Architecture.UseCase {

        fun isShowMoreBalances(): Observable<Boolean>

        fun getBalances(): Observable<List<Balance>>

        /**
         * Callers that omit forced get false.
         */
        fun updateBalances(forced: Boolean = false): Completable

        /**
         * Single that reports whether an update of the balances has taken place.
         */
        fun isBalancesUpdated(): Single<Boolean>
    }

    interface BalanceRepository : Architecture.Repository {

        fun updateBalances(): Completable

        /**
         * Returns nothing and completes synchronously, unlike updateBalances.
         */
        fun resetUpdateBalances()

        fun getBalances(): Observable<List<Balance>>

    }

    companion object {
        /**
         * Constant key shared by the balance feature's classes.
         */
        val BALANCE_TAG = "BALANCE_TAG"
    }
}
