/*
 * Orders a basket through the app's BasketRepository and BasketUseCase against a ServerFixture.
 * The fixture has a 200-point MUG reward and a HALF promo code, and its member is already logged
 * in. mugs() saves one basket item with a 200-point price plan and the given quantity. Each test
 * then orders the stored basket and checks the member's balance and what is left in the basket.
 */
package com.talronor.clm.mobileapp.redemption

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.ErrorHandler
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketRepository
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.basket.data.mappers.BasketItemHandler
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketItemImpl
import com.talronor.clm.mobileapp.redemption.basket.domain.BasketUseCase
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.PricePlanImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.RewardImpl
import com.talronor.clm.mobileapp.redemption.wishlist.data.WishlistRepository
import io.reactivex.Observable
import loyaltyserver.RedemptionEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A basket ordered through the app's basket use case and repository against the stand-in server:
 * the order takes its points off the member's balance, a promo code lowers the price, and a
 * refused order keeps both the balance and the basket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketOrderTest {

    private val app = ServerFixture().apply {
        catalogue.addReward("MUG", "Mug", "HOME", 200)
        // HALF is worth 50: in the promo test a 400-point basket costs 200.
        catalogue.promoCodes["HALF"] = 50
        logIn()
    }
    private val repository = BasketRepository(app.rest(), app.tokens, app.local, BasketItemHandler())
    /**
     * The order address stream always gives SIMULATE_ADDRESS.
     */
    private val useCase = BasketUseCase(repository, WishlistRepository(app.local), ErrorHandler(app.tokens, object : Architecture.Router {}),
        Observable.just(ClmOptional.of<OrderAddress>(BasketUseCase.SIMULATE_ADDRESS)), PredicateFactory())

    @After
    fun stop() = app.stop()

    /**
     * Saves the item to the repository so that getList sees it, and also returns it.
     */
    private fun mugs(quantity: Int): List<BasketItem> {
        val reward = RewardImpl(code = "MUG", name = "Mug")
        reward.pricePlans = listOf(PricePlanImpl(code = "MUG-PP", points = 200, pointType = RedemptionEndpoints.POINTS))
        val item = BasketItemImpl("MUG-PP", reward, quantity)
        repository.save(item)
        return listOf(item)
    }

    @Test
    fun anOrderTakesItsPointsOffTheBalanceAndEmptiesTheBasket() {
        // A simulated order prices 2 × 200 as −400 points and leaves the balance at 500.
        val simulated = app.await(repository.order(mugs(2), BasketUseCase.SIMULATE_ADDRESS, true).test()).values().single()
        assertEquals(-400L, simulated.points)
        assertEquals(500L, app.balance())

        // The real order goes through the use case on the stored basket.
        val transaction = app.await(useCase.order(repository.getList(BasketItem::class.java)).test()).values().single()

        // 500 − 400 = 100 is left. The order must also get an id and empty the basket.
        assertEquals(100L, app.balance())
        assertEquals(400L, transaction.pointBalancesPrice.single().points)
        assertTrue(transaction.orderId > 0)
        assertTrue(repository.getList(BasketItem::class.java).isEmpty())
    }

    @Test
    fun aPromoCodeTakesItsShareOffThePrice() {
        useCase.savePromoCode(true, "HALF", "").blockingAwait()

        // Two mugs at 400 points, halved, take 200, so 500 − 200 = 300.
        app.await(useCase.order(mugs(2)).test()).assertNoErrors()

        assertEquals(300L, app.balance())
    }

    @Test
    fun aRefusedOrderKeepsTheBalanceAndTheBasket() {
        // Three mugs cost 600 points, more than the 500 held, so the server refuses them with a
        // ValidationError.
        val tooDear = app.await(useCase.order(mugs(3)).test()).errors().single()
        assertTrue(tooDear is ApiError.ValidationError)

        useCase.savePromoCode(true, "NOPE", "").blockingAwait()
        // An unknown promo code is refused with one violation, on the path "coupons".
        val unknownCode = app.await(useCase.order(repository.getList(BasketItem::class.java)).test()).errors().single()
        assertEquals("coupons", (unknownCode as ApiError.ValidationError).violations?.single()?.path)

        // Neither refusal took points, and the basket still holds the single item of three mugs.
        assertEquals(500L, app.balance())
        assertEquals(3, repository.getList(BasketItem::class.java).single().quantity)
    }
}
