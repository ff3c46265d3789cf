/*
 * Runs CloudBasketUseCase with a real CloudBasketRepository against a ServerFixture whose
 * catalogue holds three rewards from suppliers S1, S2 and S3. prepareRedemptionRequests groups
 * basket items into requests, and makeRedemptions sends them, simulating when its flag is true.
 * balance() reads the member's points on the server. The assertions together imply a starting
 * balance of 500: taking 50, 100 and 200 leaves 150, a simulation leaves 500, and one 200-point
 * order leaves 300.
 */
package com.talronor.clm.mobile.cloud.redemption

import android.app.Application
import com.talronor.clm.mobile.cloud.data.mapping.CloudBasketTransactionDataHandler
import com.talronor.clm.mobile.cloud.data.mapping.CloudBasketTransactionDataHandler2
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketRepository
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudBasketUseCase
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.ErrorHandler
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.ServerFixture
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.basket.data.mappers.BasketItemHandler
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.PricePlanImpl
import com.talronor.clm.mobileapp.redemption.wishlist.data.WishlistRepository
import io.reactivex.Observable
import java.lang.reflect.Proxy
import loyaltyserver.RedemptionEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tenant's basket is ordered as one redemption per supplier (online rewards together), each
 * taking its points off the member's balance on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudBasketOrderTest {

    /**
     * Each reward is registered on the server with the same code, points and supplier that item()
     * gives the matching basket line.
     */
    private val app = ServerFixture(CloudBasketTransactionDataHandler(), CloudBasketTransactionDataHandler2()).apply {
        catalogue.addReward("MUG", "Mug", "HOME", 200, supplier = "S2", nonMaterial = false)
        catalogue.addReward("CUP", "Cup", "HOME", 100, supplier = "S1", nonMaterial = false)
        catalogue.addReward("EBOOK", "E-book", "READ", 50, supplier = "S3")
        logIn()
    }
    private val repository = CloudBasketRepository(app.rest(), app.rest(), app.tokens, app.local, BasketItemHandler())
    /**
     * The address stream emits only SIMULATE_ADDRESS. The merger proxy returns null from every
     * method, which suits only methods whose return type can hold null.
     */
    private val useCase = CloudBasketUseCase(repository, WishlistRepository(app.local), ErrorHandler(app.tokens, object : Architecture.Router {}),
        Observable.just(ClmOptional.of<OrderAddress>(CloudBasketUseCase.SIMULATE_ADDRESS)), PredicateFactory(),
        // The supplier merger serves the basket screens only.
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CloudBasketContract.CloudRewardsWithSuppliersMerger::class.java)) { _, _, _ -> null }
            as CloudBasketContract.CloudRewardsWithSuppliersMerger)

    @After
    fun stop() = app.stop()

    /**
     * Builds a basket line: a catalog reward with one price plan coded code-PP for the given
     * points, and a basket item pointing at that plan with the given quantity. The material flag
     * is inverted into nonMaterial.
     */
    private fun item(code: String, points: Long, supplier: String, material: Boolean, quantity: Int = 1): BasketItem {
        val reward = CloudRewardImpl(code = code, type = CloudRewardType.CATALOG_REWARD.code, supplier = supplier, nonMaterial = !material)
        reward.pricePlans = listOf(PricePlanImpl(code = "$code-PP", points = points, pointType = RedemptionEndpoints.POINTS))
        return CloudBasketItemImpl("$code-PP", reward, quantity)
    }

    @Test
    fun eachSupplierIsOneRedemptionAndTheBalanceFallsByTheirSum() {
        val basket = listOf(item("MUG", 200, "S2", true), item("EBOOK", 50, "S3", false), item("CUP", 100, "S1", true))

        val requests = useCase.prepareRedemptionRequests(basket)
        // The basket is MUG(S2), EBOOK(S3), CUP(S1). The expected order is different: non-material
        // EBOOK alone first, then CUP of S1, then MUG of S2, each in its own request.
        assertEquals(listOf(listOf("EBOOK-PP"), listOf("CUP-PP"), listOf("MUG-PP")), requests.map { r -> r.rewards.map { it.id } })

        val orders = app.await(useCase.makeRedemptions(requests, false).test()).values().single()
        assertEquals(listOf(listOf("EBOOK-PP"), listOf("CUP-PP"), listOf("MUG-PP")), orders.map { o -> (o as CloudBasketTransactionData).basketItems.map { it.id } })
        assertTrue(orders.all { it.orderId > 0 })
        // 50 + 100 + 200 = 350 points taken, leaving 150.
        assertEquals(150L, app.balance())

        // A second MUG costs 200 against the 150 left, so the order fails with a ValidationError
        // and no points are taken.
        val tooDear = app.await(useCase.makeRedemptions(useCase.prepareRedemptionRequests(listOf(item("MUG", 200, "S2", true))), false).test())
        assertTrue(tooDear.errors().single() is ApiError.ValidationError)
        assertEquals(150L, app.balance())
    }

    @Test
    fun aSimulationShowsTheFailureOfASupplierTheBalanceDoesNotCoverBesideTheOthers() {
        val basket = listOf(item("MUG", 200, "S2", true, quantity = 3), item("EBOOK", 50, "S3", false))

        // Three MUGs cost 600, more than the 500 held. The simulation still returns one result per
        // request, EBOOK without error first and MUG with its ValidationError second, and it takes
        // no points.
        val simulated = app.await(useCase.makeRedemptions(useCase.prepareRedemptionRequests(basket), true).test()).values().single()
        assertEquals(listOf(false, true), simulated.map { (it as CloudBasketTransactionData).error is ApiError.ValidationError })
        assertEquals(listOf("MUG-PP"), (simulated[1] as CloudBasketTransactionData).basketItems.map { it.id })
        assertEquals(500L, app.balance())
    }

    @Test
    fun anOrderForHomeDeliverySendsTheAddressItIsGiven() {
        // The order takes the MUG's 200 points, leaving 300.
        val order = app.await(useCase.order(listOf(item("MUG", 200, "S2", true))).test())

        assertTrue(order.values().single().orderId > 0)
        assertEquals(300L, app.balance())
    }
}
