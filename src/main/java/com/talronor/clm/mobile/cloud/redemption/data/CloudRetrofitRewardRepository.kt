/*
 * Declares the Retrofit endpoints for cloud rewards. Member and guest reward lists both ask for
 * price plans, resources and supplier on channel O, alongside single reward details and reward
 * categories.
 */
package com.talronor.clm.mobile.cloud.redemption.data

import com.talronor.clm.mobile.cloud.core.WrapperListReward
import com.talronor.clm.mobile.cloud.core.WrapperListRewardCategoryImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CloudRetrofitRewardRepository {
    /**
     * This member variant sends the Authorization and program-id headers. Retrofit drops a null
     * endDateFrom or category from the query.
     */
    @GET("me/rewards?with=pricePlans,resources,supplier&pricePlan.channel=O")
    fun getRewards(
        @Header("Authorization") authorization: String?,
        @Header("X-CLM-Program-Id") program: String?,
        @Query("endDateFrom") endDateFrom: String?,
        @Query("category") category: String?
    ): Single<WrapperListReward>

    /**
     * Sends no Authorization or program header, only the id in the path.
     */
    @GET("rewards/{id}")
    fun getRewardDetails(@Path("id") idReward: String): Single<Reward>

    /**
     * Same query as getRewards but without the Authorization header, for callers who are not
     * logged in.
     */
    @GET("rewards?with=pricePlans,resources,supplier&pricePlan.channel=O")
    fun getGuestRewards(
        @Header("X-CLM-Program-Id") program: String?,
        @Query("endDateFrom") endDateFrom: String?,
        @Query("category") category: String?
    ): Single<WrapperListReward>

    /**
     * Returns a wrapper whose results are unwrapped by the caller.
     */
    @GET("reward-categories")
    fun getRewardCategory(): Single<WrapperListRewardCategoryImpl>
}
