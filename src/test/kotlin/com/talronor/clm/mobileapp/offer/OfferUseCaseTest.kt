/*
 * Checks which stored offers OfferUseCase lists, picks as the advert and counts as active, with
 * every offer read from a real Realm store. Five offers are saved in init before any test runs.
 * The use case gets collaborators that return empty or never-ending streams, or throw if called,
 * so each result comes from the store alone. Every test reads the first emission of the stream it
 * checks.
 */
package com.talronor.clm.mobileapp.offer

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.offer.data.OfferRepository
import com.talronor.clm.mobileapp.offer.data.RestRedemptionRepository
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.data.model.realm.OfferImpl
import com.talronor.clm.mobileapp.offer.domain.OfferUseCase
import com.talronor.clm.mobileapp.offer.domain.OffersLimit
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import java.lang.reflect.Proxy
import java.util.Date

/** Which stored offers the offer use case lists, shows as the advert and counts as active. */
class OfferUseCaseTest {

    /**
     * The store is named with nanoTime so that each test instance opens its own store.
     * registerType maps the Offer interface to its Realm class OfferImpl.
     */
    private val store = RealmRepository(RealmConfiguration.Builder().name("offers-${System.nanoTime()}").build(), emptySet())
        .apply { registerType(Offer::class.java, OfferImpl::class.java) }

    /**
     * A Proxy whose every method throws with that method's name, so a test fails if the use case
     * reaches these repositories. Proxy accepts interfaces only, so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} is not called") } as T

    private val useCase = OfferUseCase(
        object : Architecture.ErrorHandler {
            // API errors are passed on unchanged.
            override fun mapApiError(it: HttpException): Throwable = it
        },
        OfferRepository(store, unused<RestRedemptionRepository>(), unused<Architecture.TokenRepository>()),
        object : ApplicationContract.ApplicationState {},
        object : Architecture.SchedulerApplier {},
        object : DataSynchronizationContract.DataSynchronizationManager {},
        Single.just(emptyList()),
        PredicateFactory(),
        object : OfferContract.CouponUseCase {
            // Coupons are empty, updates end at once, and a single coupon or a state is never
            // emitted.
            override fun getCoupons(predicate: Predicate?, isLimitAndSortPredicate: Boolean): Observable<List<Coupon>> = Observable.just(emptyList())
            override fun updateCoupons(forced: Boolean): Completable = Completable.complete()
            override fun getCoupon(couponId: Long): Single<Coupon> = Single.never()
            override fun getSyncState() = Observable.never<ApplicationContract.ApplicationState.SyncState>()
            override fun getNetworkState() = Observable.never<ApplicationContract.ApplicationState.NetworkState>()
        },
        OffersLimit(10)
    )

    /**
     * The advert probabilities are 5, 1, 50, none and the maximum. Only ACTIVATED has an opt-in
     * date, and only it and TO_ACTIVATE are interactive.
     */
    init {
        store.save(listOf(
            OfferImpl("ACTIVATED", "Activated", interactive = true, optedInDate = Date(), advertProbability = 5),
            OfferImpl("TO_ACTIVATE", "To activate", interactive = true, advertProbability = 1),
            OfferImpl("FOR_ALL", "For all", advertProbability = 50),
            OfferImpl("NO_ADVERT", "No advert"),
            OfferImpl("ALWAYS", "Always", advertProbability = Offer.MAX_ADVERT_PROBABILITY)
        ))
    }

    /**
     * Sorting the codes makes the checks independent of the order the store returns.
     */
    private fun codes(offers: Observable<List<Offer>>) = offers.blockingFirst().map { it.code }.sorted()

    @Test
    fun activeOffersAreTheActivatedAndTheNonInteractiveOnes() {
        // TO_ACTIVATE is missing because it is interactive and not opted in.
        assertEquals(listOf("ACTIVATED", "ALWAYS", "FOR_ALL", "NO_ADVERT"), codes(useCase.getActiveOffers()))
    }

    @Test
    fun theAdvertIsTheLeastProbableOfferBelowTheMaximum() {
        // TO_ACTIVATE has the lowest probability, 1; ALWAYS is at the maximum and is never chosen.
        // Once TO_ACTIVATE is deleted, ACTIVATED at 5 comes before FOR_ALL at 50.
        assertEquals("TO_ACTIVATE", useCase.getAdvertOffer().blockingFirst().value?.code)
        store.delete(Offer::class.java, PredicateFactory().equal("code", "TO_ACTIVATE"))
        assertEquals("ACTIVATED", useCase.getAdvertOffer().blockingFirst().value?.code)
    }

    @Test
    fun anOfferIdListsEveryOtherOfferAndMaxCountLimitsTheList() {
        // Given an offer id, the list holds the other four offers.
        assertEquals(listOf("ALWAYS", "FOR_ALL", "NO_ADVERT", "TO_ACTIVATE"), codes(useCase.getOffers(offerId = "ACTIVATED")))
        // A maxCount of 2 cuts the five offers to two.
        assertEquals(2, useCase.getOffers(maxCount = 2).blockingFirst().size)
    }
}
