/*
 * Checks that the balance fetched through CloudBalanceRepository follows the member's activity on
 * a DashboardServer that starts at 500 points. Each read first runs updateBalances to completion,
 * then takes the single stored balance. Pending points are expected under delayed points until
 * they are booked, and an order then lowers the total.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.app.Application
import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRepository
import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import loyaltyserver.DashboardEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The balance the app fetches (me/balances, through the cloud balance repository) follows the
 * member's transactions and redemptions on the stand-in server; pending points show as delayed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BalanceTest {

    private val app = DashboardServer(500)
    /**
     * Each rest() call creates a Retrofit service of the interface that the matching constructor
     * parameter needs.
     */
    private val repository = CloudBalanceRepository(app.local, app.tokens, app.rest(), app.rest(), PredicateFactory())

    @After
    fun stop() = app.stop()

    /**
     * single() makes the test fail unless exactly one balance is stored.
     */
    private fun balance(): CloudBalance {
        app.await(repository.updateBalances().test()).assertNoErrors()
        return repository.getBalances().blockingFirst().single() as CloudBalance
    }

    @Test
    fun theBalanceFollowsTransactionsAndRedemptions() {
        DashboardEndpoints.record(app.server, app.member, "PURCHASE", 120)
        val bonus = DashboardEndpoints.record(app.server, app.member, "BONUS", 30, status = DashboardEndpoints.PENDING)

        // 500 + 120 purchase = 620 booked; adding the pending 30 bonus gives 650 with delayed.
        val first = balance()
        assertEquals(620L, first.points)
        assertEquals(650L, first.pointsWithDelayed)
        assertEquals(30L, first.delayedPoints.single().points)
        assertTrue(first.mainBalance)

        DashboardEndpoints.book(app.member, bonus)
        DashboardEndpoints.order(app.server, app.member, listOf(DashboardEndpoints.OrderItem("MUG", "Mug", 1, 200)))

        // Booking the bonus brings 620 to 650, and the 200-point mug order leaves 450.
        val second = balance()
        assertEquals(450L, second.points)
        assertTrue(second.delayedPoints.isEmpty())
    }
}
