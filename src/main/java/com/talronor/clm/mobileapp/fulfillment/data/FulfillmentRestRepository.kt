/*
 * Every call takes its Authorization header value from the caller, which is the repository's
 * token, and puts the identifier number into the path.
 */
package com.talronor.clm.mobileapp.fulfillment.data

import com.talronor.clm.mobileapp.fulfillment.data.model.CardInWallet
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.data.model.JWTResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of the member's identifiers and of their place in the wallet.
 */
interface FulfillmentRestRepository {

    @GET("me/identifiers")
    fun getIdentifiers(@Header("Authorization") authorization: String): Single<List<Identifier>>

    @GET("me/identifiers/{identifierNo}/wallet")
    fun isCardInWallet(@Header("Authorization") authorization: String, @Path("identifierNo") identifierNo: Long): Observable<CardInWallet>

    /**
     * Uses the same path as the wallet check: GET reads the card's wallet status, and POST answers
     * with the signed card.
     */
    @POST("me/identifiers/{identifierNo}/wallet")
    fun addCardToWallet(@Header("Authorization") authorization: String, @Path("identifierNo") identifierNo: String): Single<JWTResponse>
}
