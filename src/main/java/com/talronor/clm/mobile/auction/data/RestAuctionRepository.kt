/*
 * Declares the auction HTTP API as a Retrofit interface with RxJava return types. Every call takes
 * the raw Authorization header value, and @Path arguments fill the URL placeholders.
 */
package com.talronor.clm.mobile.auction.data

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.data.model.Request
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RestAuctionRepository {

    /**
     * The id fills the {id} segment, and the bid price is serialized as the request body.
     */
    @POST("me/auctions/{id}/bid")
    fun bid(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
        @Body obj: AuctionContract.RequestBid
    ): Single<AuctionContract.AuctionUseCase.AuctionBidResponse>

    /**
     * Lists the bids on one auction, each in the same response shape that a single bid returns.
     */
    @GET("me/auctions/{auctionCode}/bids")
    fun getBids(
        @Header("Authorization") authorization: String,
        @Path("auctionCode") code: String
    ): Single<List<AuctionContract.AuctionUseCase.AuctionBidResponse>>


    @GET("me/available-auctions")
    fun getAuctions(@Header("Authorization") authorization: String): Single<List<Auction>>

    @GET("me/auctions/{auctionCode}")
    fun getAuctionDetails(@Header("Authorization") authorization: String, @Path("auctionCode") code: String): Single<Auction>

    /**
     * Returns the same Auction list shape as available-auctions, but from the won-auctions path.
     */
    @GET("me/won-auctions")
    fun getWonAuctions(@Header("Authorization") authorization: String): Single<List<Auction>>

    /**
     * Posts to a rewards path, not an auction path. The Completable reports only success or
     * failure and carries no response body.
     */
    @POST("me/rewards/{id}/reviews")
    fun sendReview(@Header("Authorization") authorization: String,
                   @Path("id") id: String,
                   @Body obj: Request.AuctionReview): Completable
}
