/*
 * Serves cached balances from local storage and refreshes them from a REST service, with local
 * persistence members delegated to the injected local repository. updateBalances fetches a token,
 * requests balances with it, flags entries whose balance differs from the stored one, then
 * replaces the stored set. resetUpdateBalances clears those flags later.
 */
package com.talronor.clm.mobileapp.balance.data

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BalanceRepository(protected val localRepository: Architecture.LocalRepository,
                             protected val tokenRepository: Architecture.TokenRepository,
                             private val remoteRepository: BalanceRestRepository) : BalanceContract.BalanceRepository, Architecture.LocalRepository by localRepository {

    /**
     * Method returns pointBalances from local db
     *
     */
    override fun getBalances(): Observable<List<Balance>> {
        return localRepository.getObservableList(Balance::class.java)
    }

    /**
     * Method resets wasUpdated field of stored Balance objects
     *
     */
    override fun resetUpdateBalances() {
        // Flags are cleared on the stored objects inside the transaction block.
        localRepository.executeTransaction {
            val pointBalances = localRepository.getList(Balance::class.java)
            pointBalances.forEach {
                it.wasUpdated = false
            }
        }
    }

    /**
     * Method update PointBalances using rest-endpoint and update stored data
     *
     */
    override fun updateBalances(): Completable {
        // The token is observed on the IO scheduler, so the remote request in flatMap starts
        // there.
        return tokenRepository.getToken().observeOn(Schedulers.io())
            .flatMap { tokenModel ->
                remoteRepository.getBalance(tokenModel.token)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        it.pointBalances
                    }
                    .map { newPointBalances ->
                        val oldBalancesList: List<Balance> = localRepository.getListCopy(Balance::class.java)
                        newPointBalances.forEach { pointBalance ->
                            val oldPointBalance: Balance? = oldBalancesList.find { pointBalance.pointType == it.pointType }
                            // Only a type already stored whose balance isBalanceEquals reports as
                            // different is flagged; a new type gets false.
                            pointBalance.wasUpdated = !(oldPointBalance == null || oldPointBalance.isBalanceEquals(pointBalance))
                        }
                        // An empty response keeps the stored balances instead of clearing them.
                        if (newPointBalances.isNotEmpty()) {
                            localRepository.deleteAll(Balance::class.java)
                            localRepository.save(newPointBalances)
                        }
                    }
            }
            .toCompletable()
    }
}
