package com.talronor.clm.mobileapp.redemption.lottery

import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LotteryContract {

    interface LotteryRepository {
        fun fetchLotteries(): Single<List<Lottery>>
        fun getLotteries(predicate: Predicate? = null): Observable<List<Lottery>>
        fun saveLotteries(lotteries: List<Lottery>)
        fun registerCode(lotteryCode: String, code: String): Completable
    }

    interface LotteryUseCase {
        /**
         * Fetches the lotteries and stores them.
         */
        fun updateLotteries(): Completable

        /**
         * The stored lotteries matching the predicate, again after every change.
         */
        fun getLotteries(predicate: Predicate? = null): Observable<List<Lottery>>

        /**
         * Registers the member in the lottery with the code they were given; fails with the server's reason.
         */
        fun registerCode(lotteryCode: String, code: String): Completable
    }
}
