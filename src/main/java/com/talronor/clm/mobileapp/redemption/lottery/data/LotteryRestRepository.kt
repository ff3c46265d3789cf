package com.talronor.clm.mobileapp.redemption.lottery.data

import com.talronor.clm.mobileapp.redemption.lottery.data.model.realm.LotteryImpl
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface LotteryRestRepository {

    @GET("lotteries")
    fun getLotteries(
        @Header("Authorization") authorization: String?,
        @Header("X-CLM-Program-Id") program: String?
    ): Single<List<LotteryImpl>>
}
