package com.talronor.clm.mobileapp.balance.domain

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.UseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The member's point balances: stored ones at once, refreshed from the server on request.
 */
open class BalanceUseCase(
    private val repository: BalanceContract.BalanceRepository,
    private val errorHandler: Architecture.ErrorHandler,
    schedulerApplier: Architecture.SchedulerApplier,
    applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState), BalanceContract.UseCase {

    /**
     * More than one point type has more balances to show than the main one.
     */
    override fun isShowMoreBalances(): Observable<Boolean> = repository.getBalances().map { it.size > 1 }

    override fun getBalances(): Observable<List<Balance>> = repository.getBalances()

    /**
     * A forced update first clears the updated marks, so only balances changed by this update
     * carry one.
     */
    override fun updateBalances(forced: Boolean): Completable {
        if (forced) repository.resetUpdateBalances()
        return repository.updateBalances()
            .compose(errorHandler.handleErrorOnCompletable())
    }

    /**
     * True when the last update changed any stored balance.
     */
    override fun isBalancesUpdated(): Single<Boolean> =
        repository.getBalances().firstOrError().map { balances -> balances.any { it.wasUpdated } }
}
