/*
 * Local reads go to the given local repository, whose getObservableList serves getIdentifiers.
 * Each of the three remote calls takes a token, moves to io and then calls the REST interface with
 * that token. fetchIdentifiers returns the list without storing it.
 */
package com.talronor.clm.mobileapp.fulfillment.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.fulfillment.data.model.CardInWallet
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.data.model.JWTResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Identifiers come from the server and are kept locally; every remote call first takes a token
 * and then runs on the io scheduler.
 */
open class FulFillmentRepository(
    localRepository: Architecture.LocalRepository,
    private val remoteRepository: FulfillmentRestRepository,
    private val tokenRepository: Architecture.TokenRepository
) : FulfillmentContract.FulFillmentRepository, Architecture.LocalRepository by localRepository {

    /**
     * observeOn moves only the work after the token to io, so fetching the token itself runs
     * wherever the chain is subscribed.
     */
    override fun fetchIdentifiers(): Single<@JvmSuppressWildcards List<Identifier>> = tokenRepository.getToken()
        .observeOn(Schedulers.io())
        .flatMap { remoteRepository.getIdentifiers(it.token) }

    override fun getIdentifiers(): Observable<List<Identifier>> = getObservableList(Identifier::class.java)

    /**
     * flatMapObservable turns the single token into the stream of wallet answers.
     */
    override fun isCardInWallet(identifierNo: Long): Observable<CardInWallet> = tokenRepository.getToken()
        .observeOn(Schedulers.io())
        .flatMapObservable { remoteRepository.isCardInWallet(it.token, identifierNo) }

    override fun addCardToWallet(identifierNo: String): Single<JWTResponse> = tokenRepository.getToken()
        .observeOn(Schedulers.io())
        .flatMap { remoteRepository.addCardToWallet(it.token, identifierNo) }
}
