/*
 * Retrofit generates the implementation of this service interface. Each method becomes an HTTP
 * call whose relative path is resolved against the base URL of the Retrofit instance, and its
 * result is adapted to an RxJava type. Every read sends the Authorization and X-CLM-Program-Id
 * headers, while sendReview sends only Authorization.
 */
package com.talronor.clm.mobileapp.redemption.reward.data

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardReview

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitRewardRepository {

    @GET("reward-categories")
    fun getRewardCategory(@Header("Authorization") authorization: String?,
                          @Header("X-CLM-Program-Id") program: String?):
            Single<List<RewardCategory>>

    @GET("me/rewards?additionalFields=attributes")
    fun getRewards(@Header("Authorization") authorization: String?,
                   @Header("X-CLM-Program-Id") program: String?,
                   @Query("status") status: String?,
                   @Query("endDateFrom") endDateFrom: String?,
                   @Query("category") category: String?):
            Single<MutableList<Reward>>

    @GET("me/rewards/{id}/related-items")
    fun getRelatedRewards(@Header("Authorization") authorization: String?,
                          @Path(value = "id") id: String,
                          @Header("X-CLM-Program-Id") program: String?):
            Single<MutableList<Reward>>

    /**
     * Uses the same filters as getRewards, but calls rewards instead of me/rewards and sends no
     * additionalFields.
     */
    @GET("rewards")
    fun getRewardsGuest(@Header("Authorization") authorization: String?,
                   @Header("X-CLM-Program-Id") program: String?,
                   @Query("status") status: String?,
                   @Query("endDateFrom") endDateFrom: String?,
                   @Query("category") category: String?):
            Single<MutableList<Reward>>

    /**
     * The {id} segment is replaced by idReward, which is URL-encoded by default.
     */
    @GET("rewards/{id}")
    fun getRewardDetails(@Header("Authorization") authorization: String?,
                         @Path(value = "id") idReward: String,
                         @Header("X-CLM-Program-Id") program: String?): Single<Reward>

    @GET("rewards/{id}/comments")
    fun getRewardComment(@Header("Authorization") authorization: String?,
                         @Path(value = "id") id: String,
                         @Header("X-CLM-Program-Id") program: String?): Single<MutableList<Comment>>

    /**
     * The configured converter serializes the review as the request body. The Completable
     * completes on a successful response, ignores any body, and errors on an HTTP error status.
     */
    @POST("me/rewards/{id}/reviews")
    fun sendReview(@Header("Authorization") authorization: String, @Path(value = "id") id: String,
                   @Body obj: RewardReview): Completable

}
