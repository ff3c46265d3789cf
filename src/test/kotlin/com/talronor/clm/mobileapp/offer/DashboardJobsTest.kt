package com.talronor.clm.mobileapp.offer

import com.talronor.clm.mobile.cloud.balance.presentation.CloudPointDetailsScreen
import com.talronor.clm.mobile.cloud.dashboard.POINT_DETAILS_ROUTE
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionDetailsScreen
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController.Companion.PROMOTION_DASHBOARD_ROUTE
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import loyaltyserver.DashboardEndpoints
import loyaltyserver.DashboardEndpoints.Condition
import loyaltyserver.DashboardEndpoints.OrderItem
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jobs of the dashboard and the balance, each from the app's start against the stub server: a member logged in,
 * the launcher started, the screens reached as CloudRouter routes a user there.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    private val host = AppHost()
    private val member = host.server.addMember("ann@example.com", "Secret-1").apply { firstName = "Ann"; lastName = "Lee" }
    private val catalog = DashboardEndpoints.catalog(host.server)

    @After
    fun stop() = host.stop()

    private fun start() {
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
    }

    /** Waits until the screen shows a text containing each of [texts]. */
    private fun shows(vararg texts: String) = host.await { texts.all { text -> host.texts().any { text in it } } }

    @Test
    fun theDashboardShowsTheMembersOwnDataAndAPromotionsDetails() {
        DashboardEndpoints.record(host.server, member, "PURCHASE", 250)
        catalog.promotions += DashboardEndpoints.Promotion("Coffee lovers", "Two visits a month", listOf(Condition("TRANSACTIONS", "Visits", 2.0)))
        start()
        shows("Ann", "250", "Purchase", "Coffee lovers")

        host.route(PROMOTION_DASHBOARD_ROUTE("Coffee lovers"))
        host.screen<CloudPromotionDetailsScreen>()
        shows("Two visits a month")
    }

    @Test
    fun pointDetailsShowTheBalanceTransactionsAndRedemptionsLeave() {
        DashboardEndpoints.record(host.server, member, "PURCHASE", 500)
        DashboardEndpoints.record(host.server, member, "BONUS", 40, status = DashboardEndpoints.PENDING)
        DashboardEndpoints.order(host.server, member, listOf(OrderItem("MUG", "Coffee mug", 1, 200)))
        start()
        shows("300")
        host.route(POINT_DETAILS_ROUTE)
        host.screen<CloudPointDetailsScreen>()
        shows("300", "340")
    }
}
