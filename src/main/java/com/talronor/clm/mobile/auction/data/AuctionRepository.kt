/*
 * Joins a local auction store with the REST service. Reads and saves go to the local repository,
 * and every network call first obtains a token, then sends its request with it. Any
 * LocalRepository member not overridden here is passed on to the local repository through Kotlin
 * class delegation.
 */
package com.talronor.clm.mobile.auction.data

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.data.model.Request
import com.talronor.clm.mobileapp.core.Architecture
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AuctionRepository(
    val tokenRepository: Architecture.TokenRepository,
    val remoteRepository: RestAuctionRepository,
    val localRepository: Architecture.LocalRepository
) : AuctionContract.AuctionRepository, Architecture.LocalRepository by localRepository {
    override fun deInit() = localRepository.deInit()
    override fun getAuctions() = localRepository.getObservableList(Auction::class.java)
    /**
     * Matches on the "code" field, and each emitted wrapper's value is cast to Auction.
     */
    override fun getAuction(id: String) = localRepository.getObservable(Auction::class.java, "code", id).map { it.value as Auction }
    override fun removeAllData() = localRepository.removeAllData()

    /**
     * If getting the token fails, no request is made and the Single errors. The flatMap runs on an
     * io thread, and the response is delivered on the Android main thread.
     */
    override fun makeBid(price: String, auctionId: String): Single<AuctionContract.AuctionUseCase.AuctionBidResponse> {
        return tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap { credential -> remoteRepository.bid(credential.token, auctionId, AuctionContract.RequestBid(price)).observeOn(AndroidSchedulers.mainThread()) }
    }

    /**
     * Same token-then-request chain as makeBid, including the main-thread delivery.
     */
    override fun fetchAuction(code: String): Single<Auction> {
        return tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap { credential -> remoteRepository.getAuctionDetails(credential.token, code).observeOn(AndroidSchedulers.mainThread()) }
    }

    override fun fetchAuctions(): Single<List<Auction>> {
        return tokenRepository
            .getToken()
            .observeOn(Schedulers.io())
            .flatMap { credential -> remoteRepository.getAuctions(credential.token).observeOn(AndroidSchedulers.mainThread()) }
    }

    override fun save(auctions: List<Auction>) = localRepository.save(auctions)

    /**
     * Unlike the fetch methods, this chain adds no main-thread switch, so subscribers that update
     * the UI must observe on the main thread themselves.
     */
    override fun sendReview(code: String, auctionReview: Request.AuctionReview): Completable {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { credential ->
                remoteRepository.sendReview(credential.token, code, auctionReview)
            }
    }
}
