/*
 * Declares the Retrofit GET endpoints that the tier repository calls, each returning an RxJava
 * Single of the parsed body, with paths resolved against the Retrofit base URL. The two
 * recognition-schema calls identify the program only through the X-CLM-Program-Id header and send
 * no Authorization. The rest pass the caller's token string unchanged as Authorization.
 */
package com.talronor.clm.mobileapp.member.data

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TierRestRepository {

    @GET("recognition-schemas")
    fun getRecognitionSchemas(@Header("X-CLM-Program-Id") program: String): Single<List<TierDataContract.Response.RecognitionSchema>>

    @GET("recognition-schemas/{schemaCode}")
    fun getRecognitionSchemaDetail(
        @Path("schemaCode") schemaCode: String,
        @Header("X-CLM-Program-Id") program: String
    ): Single<TierDataContract.Response.RecognitionSchemaDetail>


    /**
     * Returns wrapper objects rather than tiers; TierRepository unwraps each one's tier.
     */
    @GET("me/recognition-schemas/{schemaCode}/tiers")
    fun getCustomerTiers(
        @Header("Authorization") authorization: String, @Path("schemaCode") schemaCode: String
    ): Single<List<TierDataContract.Response.RecognitionTierWrapper>>

    @GET("me/recognitions")
    fun getRecognitions(@Header("Authorization") authorization: String): Single<TierDataContract.Response.RecognitionsResponse>

    @GET("me/recognition")
    fun getRecognition(@Header("Authorization") authorization: String): Single<TierDataContract.CurrentTierRecognition>


    @GET("schemas")
    fun getSchemas(@Header("Authorization") authorization: String): Single<TierDataContract.Response.SchemasResponse>

    @GET("tiers/{schemaCode}")
    fun getTier(
        @Header("Authorization") authorization: String,
        @Path("schemaCode") schemaCode: String
    ): Single<TierDataContract.TierAssignedSchema>

    /**
     * The path code comes before the authorization header here, so callers must pass the token
     * second.
     */
    @GET("benefits/{code}")
    fun getTierBenefit(
        @Path("code") code: String, @Header("Authorization") authorization: String
    ): Single<TierDataContract.TierBenefit>
}
