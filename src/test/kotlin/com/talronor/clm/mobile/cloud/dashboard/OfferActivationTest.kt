/*
 * Tests offer activation end to end: each test instance builds a DashboardServer with two catalog
 * offers, an OfferRepository over its local store and REST client, and the OfferDetailsUseCase on
 * top. Construction fetches the offers and saves them locally, so every test starts with both
 * offers stored and none accepted. The tests then call acceptOffer and check three places: the
 * error the use case emits, the stored offer's flags, and the member's activatedOffers map on the
 * server.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.app.Application
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.OfferRepository
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.domain.OfferDetailsUseCase
import loyaltyserver.DashboardEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

/**
 * Offers fetched from the stand-in server and activated through the offer details use case: a
 * running interactive offer is activated once (the stored offer is marked), the server refuses a
 * second activation and an offer that needs none, and the stored offer stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferActivationTest {

    /**
     * COFFEE sets interactive = true and ALL leaves the default; the tests expect only COFFEE to
     * be activatable.
     */
    private val app = DashboardServer(0).apply {
        catalog.offers += DashboardEndpoints.Offer("COFFEE", "Double points on coffee", interactive = true)
        catalog.offers += DashboardEndpoints.Offer("ALL", "Points for everyone")
    }
    private val repository = OfferRepository(app.local, app.rest(), app.tokens)
    /**
     * The last argument is a proxy that fails on any call, so acceptOffer must complete without
     * touching it.
     */
    private val useCase = OfferDetailsUseCase(app.errors, repository, PredicateFactory(), object : Architecture.SchedulerApplier {},
        object : ApplicationContract.ApplicationState {}, unused())

    /**
     * The proxy's type is inferred from where it is passed; any call on it, toString and hashCode
     * included, throws IllegalStateException naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} is not called") } as T

    init {
        // Runs after the properties above, in declaration order, so repository exists; single()
        // fails unless the fetch emitted exactly one value, and that value is saved so stored()
        // finds both codes.
        repository.save(app.await(repository.fetchOffers().test()).values().single())
    }

    @After
    fun stop() = app.stop()

    /**
     * Reads the repository again on every call, so assertions see the state after acceptOffer; !!
     * fails the test if the code was never stored.
     */
    private fun stored(code: String): Offer = repository.getCopyByCode(Offer::class.java, code)!!

    @Test
    fun anInteractiveOfferIsActivatedOnce() {
        assertFalse(stored("COFFEE").acceptedByUser)

        app.await(useCase.acceptOffer("COFFEE").test()).assertNoErrors()

        assertTrue(stored("COFFEE").acceptedByUser)
        assertNotNull(stored("COFFEE").optedInDate)
        assertTrue(DashboardEndpoints.data(app.member).activatedOffers.containsKey("COFFEE"))

        // A second activation of the same offer must end in exactly one error, and that error must
        // be a ValidationError.
        val again = app.await(useCase.acceptOffer("COFFEE").test()).errors().single()
        assertTrue(again is ApiError.ValidationError)
    }

    @Test
    fun anOfferThatNeedsNoActivationIsRefused() {
        val refused = app.await(useCase.acceptOffer("ALL").test()).errors().single()

        assertTrue(refused is ApiError.ValidationError)
        assertFalse(stored("ALL").acceptedByUser)
        // The refused offer also leaves the server's activatedOffers map empty.
        assertEquals(emptyMap<String, Date>(), DashboardEndpoints.data(app.member).activatedOffers)
    }
}
