/*
 * Retrofit interface for two GET endpoints under me/rankings. Each takes the Authorization header
 * value; the list call returns a WrapperRankingImpl, and the call with a code returns one Ranking.
 */
package com.talronor.clm.mobile.rankings.data

import com.talronor.clm.mobile.rankings.data.model.Ranking
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RestRankingRepository {

    @GET("me/rankings")
    fun getRankings(
        @Header("Authorization") authorization: String
    ): Single<WrapperRankingImpl>

    @GET("me/rankings/{code}")
    fun getRanking(
        @Header("Authorization") authorization: String,
        @Path("code") code: String
    ): Single<Ranking>
}
