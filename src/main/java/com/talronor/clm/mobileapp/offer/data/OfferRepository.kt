/*
 * Serves offers. Reads, and every delegated LocalRepository call, go to the local store. Fetching
 * and activation each obtain a token first, call REST on the io scheduler and switch to the main
 * thread. acceptOffer then updates the stored offer there, only after the POST completes.
 */
package com.talronor.clm.mobileapp.offer.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Reads offers from the local store and fetches and activates them through the REST endpoints.
 */
open class OfferRepository(
    protected val localRepository: Architecture.LocalRepository,
    private val remoteRepository: RestRedemptionRepository,
    protected val tokenRepository: Architecture.TokenRepository
) : OfferContract.OfferRepository, Architecture.LocalRepository by localRepository {

    override fun fetchOffers(): Single<List<Offer>> {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // The cast widens List<OfferImpl> to List<Offer>.
                remoteRepository.getOffers(it.token)
                    .map { offers -> offers as List<Offer> }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun getOffers(predicate: Predicate?): Observable<List<Offer>> {
        return localRepository.getObservableList(Offer::class.java, predicate)
    }

    override fun getOffersByPartner(partnerCode: String): List<Offer> {
        // Loads every stored offer and filters it in memory by exact partner match. Offers with a
        // null partner never match.
        return localRepository.getList(Offer::class.java).filter { it.partner == partnerCode }
    }

    /**
     * Once the server accepts the activation, the stored offer is marked accepted and opted in now.
     */
    override fun acceptOffer(code: String): Completable {
        // andThen runs the local update only if the token and the POST both succeed. Any error
        // skips it.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.acceptOffer(it.token, code) }
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Completable.fromAction {
                // If no offer with this code is stored, the Completable still completes and
                // nothing is saved.
                localRepository.getCopyByCode(Offer::class.java, code)?.let { offer ->
                    offer.acceptedByUser = true
                    // The opt-in time is the device clock when the POST completes.
                    offer.optedInDate = Date()
                    // The flags are set on the object returned by getCopyByCode and reach the
                    // store only through this save.
                    localRepository.save(offer)
                }
            })
    }
}
