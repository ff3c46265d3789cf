package com.talronor.clm.mobileapp.balance.data

import com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface BalanceRestRepository {
    /**
     * The token goes into the Authorization header as given.
     */
    @GET("me/point-balances")
    fun getBalance(@Header("Authorization") authorization: String): Single<BalanceWrapperImpl>
}
