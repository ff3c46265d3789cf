/*
 * Sits between callers and the lottery repository. An update fetches and then saves, reads go
 * straight to the store, and code registration has its errors passed through the error handler.
 */
package com.talronor.clm.mobileapp.redemption.lottery.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.redemption.lottery.LotteryContract
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import io.reactivex.Completable
import io.reactivex.Observable

class LotteryUseCase(
    private val repository: LotteryContract.LotteryRepository,
    private val errorHandler: Architecture.ErrorHandler
) : LotteryContract.LotteryUseCase {

    override fun updateLotteries(): Completable =
        repository.fetchLotteries()
            .doOnSuccess { repository.saveLotteries(it) }
            .ignoreElement()

    override fun getLotteries(predicate: Predicate?): Observable<List<Lottery>> = repository.getLotteries(predicate)

    override fun registerCode(lotteryCode: String, code: String): Completable =
        repository.registerCode(lotteryCode, code).compose(errorHandler.handleErrorOnCompletable())
}
