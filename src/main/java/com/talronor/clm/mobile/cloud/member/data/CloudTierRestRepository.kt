/*
 * Retrofit GET endpoints for the member's recognition data, each authorized by the token header.
 * The progress tracker endpoint returns a single tracker. The recognition endpoint returns one
 * tier, not a list.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface CloudTierRestRepository {
    @GET("me/recognition/progress-tracker")
    fun getProgressTrackerTiers(@Header("Authorization") token: String):
            Single<CloudTierProgressTracker>

    @GET("me/recognition")
    fun getCustomerTiers(@Header("Authorization") token: String): Single<TierDataContract.Tier>
}
