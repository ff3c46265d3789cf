/*
 * Gets lotteries from the server with a token and program id, and saves given lotteries to the
 * local store. It serves stored lotteries back as an observable list and posts a lottery code with
 * the member's token. The network calls switch to the io scheduler before the request and deliver
 * results on the Android main thread.
 */
package com.talronor.clm.mobileapp.redemption.lottery.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.redemption.lottery.LotteryContract
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LotteryRepository(
    private val localRepository: Architecture.LocalRepository,
    private val tokenRepository: Architecture.TokenRepository,
    private val remoteRepository: LotteryRestRepository
) : LotteryContract.LotteryRepository {

    /**
     * Guest tokens are accepted, so lotteries load without login.
     */
    override fun fetchLotteries(): Single<List<Lottery>> =
        tokenRepository.getTokenOrGuest()
            .observeOn(Schedulers.io())
            .flatMap { remoteRepository.getLotteries(it.token, it.programId) }
            .map<List<Lottery>> { it }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Filtering is left to the local repository, and a null predicate is passed through unchanged.
     */
    override fun getLotteries(predicate: Predicate?): Observable<List<Lottery>> =
        localRepository.getObservableList(Lottery::class.java, predicate)

    override fun saveLotteries(lotteries: List<Lottery>) {
        localRepository.deleteNotExistingInAndSave(lotteries, Lottery::class.java)
    }

    /**
     * Unlike fetchLotteries, this uses getToken with no guest fallback. The entered code is sent
     * as a body map with the single key code, so "AB12" becomes code to "AB12".
     */
    override fun registerCode(lotteryCode: String, code: String): Completable =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.registerCode(it.token, lotteryCode, mapOf("code" to code)) }
            .observeOn(AndroidSchedulers.mainThread())
}
