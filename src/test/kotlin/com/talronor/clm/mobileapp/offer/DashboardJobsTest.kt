/*
 * Runs the dashboard, offer, coupon, transaction and point-balance screens end to end through an
 * AppHost. Most tests first seed the host's server through DashboardEndpoints with records,
 * promotions, offers, campaigns, coupons and orders, then call start(). Some then route to a
 * screen, others tap to it, and each waits for the expected texts. The host, member and catalog
 * fields are built again for every test, because JUnit makes a new instance per test method, and
 * stop() shuts the host after each one. shows() and tap() wait through host.await and do not
 * assert at once, so a screen can fill in after its data lands. Where a test checks that something
 * is absent or counts texts, it calls host.settle() first, since an absence cannot be waited for.
 */
package com.talronor.clm.mobileapp.offer

import android.graphics.Rect
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.balance.presentation.CloudPointDetailsScreen
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponScreen
import com.talronor.clm.mobile.cloud.dashboard.POINT_DETAILS_ROUTE
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionDetailsScreen
import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController.Companion.PROMOTION_DASHBOARD_ROUTE
import com.talronor.clm.mobile.cloud.offer.presentation.CloudOfferDetailsScreen
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.offer.dashboard.OffersDashboardComponentController.Companion.OFFERS_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.offer.presentation.OfferScreen
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.dashboard.TransactionDashboardComponentController.Companion.TRANSACTIONS_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsScreen
import com.talronor.clm.mobileapp.transaction.presentation.TransactionOrderDetailsScreen
import com.github.salomonbrys.kodein.instance
import loyaltyserver.DashboardEndpoints
import loyaltyserver.DashboardEndpoints.Condition
import loyaltyserver.DashboardEndpoints.OrderItem
import loyaltyserver.LocationEndpoints
import loyaltyserver.OnboardingEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The jobs of the dashboard, offers, coupons, transactions and balance, each from the app's start against the stub
 * server: a member logged in, the launcher started, the screens reached as CloudRouter routes a user there.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    /**
     * One host, and with it one server, per test instance, so data seeded in one test never
     * reaches another.
     */
    private val host = AppHost()
    /**
     * start() logs in with this email and password, so they must stay equal. "Ann" is the first
     * name the dashboard test waits for.
     */
    private val member = host.server.addMember("ann@example.com", "Secret-1").apply { firstName = "Ann"; lastName = "Lee" }
    /**
     * Offers, promotions and campaigns added here before start() are on the server when the app
     * first reads it.
     */
    private val catalog = DashboardEndpoints.catalog(host.server)

    @After
    fun stop() = host.stop()

    /**
     * Logging in comes before launch() so that the launcher opens straight on the member's
     * dashboard; the call returns once a DashboardScreen is on top.
     */
    private fun start() {
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
    }

    /** Taps the bottom menu's entry named [title]. */
    private fun bottomMenu(title: String) {
        // The menu id comes from the core module's R and not from the R imported above.
        val menu = host.activity.findViewById<BottomNavigationView>(com.talronor.clm.mobileapp.core.R.id.menu)
        // Setting selectedItemId selects the entry as a tap does. first() throws
        // NoSuchElementException when no entry's title equals the given one exactly.
        menu.selectedItemId = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == title }.itemId
    }

    /** Waits until the screen shows a text containing each of [texts]. */
    private fun shows(vararg texts: String) = host.await { texts.all { text -> host.texts().any { text in it } } }

    /** Taps the shown [text] as a finger does, scrolled into the window first. */
    private fun tap(text: String, root: View = host.activity.window.decorView) {
        // Waits until some view under root shows the text; the await yields that view.
        val view = host.await { host.shown(text, root) }
        // With immediate set to true, the parents scroll at once to bring the whole view into the
        // window.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // A wait whose condition already holds, placed between the scroll and the tap.
        host.await { true }
        host.tap(view)
    }

    @Test
    fun theDashboardShowsTheMembersOwnDataAndAPromotionsDetails() {
        // A 250-point purchase; the dashboard waits for its amount, "250", and its type, shown as
        // "Purchase".
        DashboardEndpoints.record(host.server, member, "PURCHASE", 250)
        catalog.promotions += DashboardEndpoints.Promotion("Coffee lovers", "Two visits a month", listOf(Condition("TRANSACTIONS", "Visits", 2.0)))
        start()
        shows("Ann", "250", "Purchase", "Coffee lovers")

        // The promotion's details route is keyed by its name, and they show its description.
        host.route(PROMOTION_DASHBOARD_ROUTE("Coffee lovers"))
        host.screen<CloudPromotionDetailsScreen>()
        shows("Two visits a month")
    }

    @Test
    fun newTermsWaitingForTheMemberAreNotedOnTheDashboard() {
        // The programme's prompt text is set before the member logs in, and it is the text the
        // dashboard must show.
        LocationEndpoints.programme(host.server).content["consentAcceptancePrompt"] = "Please accept the new terms"
        host.logIn("ann@example.com", "Secret-1")
        // A new version of the terms, with a deadline; the consents with no new version have none
        OnboardingEndpoints.raiseTerms(host.server, "termsAndConditions")
        host.launch()
        host.screen<DashboardScreen>()
        shows("Please accept the new terms")
    }

    @Test
    fun anOfferIsListedShownAndActivated() {
        // interactive = true gives the offer an Activate button on its details.
        catalog.offers += DashboardEndpoints.Offer("COFFEE", "Double points on coffee", "Every cup counts twice", interactive = true)
        start()
        host.route(OFFERS_DASHBOARD_ROUTE)
        host.screen<OfferScreen>()
        shows("Double points on coffee")

        // The details route takes the offer code with two nulls.
        host.route(OfferContract.OfferDetailsRoute(Triple("COFFEE", null, null)))
        val details = host.screen<CloudOfferDetailsScreen>()
        shows("Every cup counts twice")
        // A state that lands after the activation (the syncs the screens started as they opened) draws the offer as it was read
        host.settle()
        // Exactly one Activate text must be on screen once settled.
        assertEquals(1, host.texts().count { it == "Activate" })
        tap("Activate", details)
        // The activation counts only once the server has it for this member.
        host.await { DashboardEndpoints.data(member).activatedOffers.containsKey("COFFEE") }
        // After activation the details hide the activate button.
        host.await { !details.findViewById<View>(R.id.activateButton).isShown }
    }

    @Test
    fun anOffersCardActivatesIt() {
        catalog.offers += DashboardEndpoints.Offer("COFFEE", "Double points on coffee", interactive = true)
        start()
        host.route(OFFERS_DASHBOARD_ROUTE)
        val list = host.screen<OfferScreen>()
        // The offers the dashboard and the list fetch as they open land first: one read before the activation would land over it
        host.settle()
        tap("Activate", list)
        host.await { DashboardEndpoints.data(member).activatedOffers.containsKey("COFFEE") }
        // screenOrNull() is null, or not an OfferScreen, while another screen is on top; the await
        // goes on until the list shows "Active".
        host.await { (host.screenOrNull() as? OfferScreen)?.let { host.shown("Active", it) } }
    }

    @Test
    fun aRefusedActivationLeavesTheButtonToTryAgain() {
        // The end date is 86_400_000 ms, one day, in the past, so the server refuses the
        // activation.
        catalog.offers += DashboardEndpoints.Offer("OLD", "Last week's deal", interactive = true, endDate = Date(System.currentTimeMillis() - 86_400_000))
        start()
        host.route(OFFERS_DASHBOARD_ROUTE)
        // The details show the offer the list stored, as a member reaches them from the list
        host.screen<OfferScreen>()
        shows("Last week's deal")
        host.route(OfferContract.OfferDetailsRoute(Triple("OLD", null, null)))
        val details = host.screen<CloudOfferDetailsScreen>()
        shows("Last week's deal")
        val spinner = details.findViewById<View>(R.id.progressOfferActivate)
        // A direct click, so the spinner can be checked before any await lets the request finish.
        details.findViewById<View>(R.id.activateButton).performClick()
        assertTrue(spinner.isShown)
        host.await { !spinner.isShown }
        // After the refusal the button is back for another try, and the server holds no activated
        // offer.
        assertTrue(details.findViewById<View>(R.id.activateButton).isShown)
        assertTrue(DashboardEndpoints.data(member).activatedOffers.isEmpty())
    }

    @Test
    fun couponsShowTheCampaignsTheMembersCouponsAndACouponsDetails() {
        // Two campaigns, but the member holds a coupon of SUMMER only; the coupons screen lists
        // both campaign names.
        catalog.campaigns += DashboardEndpoints.Campaign("SUMMER", "Summer sale", "Ten percent off")
        catalog.campaigns += DashboardEndpoints.Campaign("COFFEE", "Coffee card")
        val coupon = DashboardEndpoints.issueCoupon(host.server, member, "SUMMER")
        start()
        bottomMenu("Coupons")
        host.screen<CloudCouponScreen>()
        shows("Summer sale", "Coffee card")

        // The coupon's details are reached by its number, and they open on the offer details
        // screen.
        host.route(CloudRedemptionContract.CloudCouponDetailsRoute(coupon.number))
        host.screen<CloudOfferDetailsScreen>()
        shows("Ten percent off")
        // A coupon shows a Code text and no Activate text.
        assertEquals(listOf("Code"), host.texts().filter { it == "Activate" || it == "Code" })
        assertTrue(host.kodein.instance<String>("couponUrl").startsWith(host.server.url))
    }

    @Test
    fun theMembersCouponsLeaveOutAnExpiredOne() {
        // AUTUMN expired one day ago; WINTER has no expiry given.
        DashboardEndpoints.issueCoupon(host.server, member, "AUTUMN", expiry = Date(System.currentTimeMillis() - 86_400_000))
        DashboardEndpoints.issueCoupon(host.server, member, "WINTER")
        start()
        bottomMenu("Coupons")
        host.screen<CloudCouponScreen>()
        tap("My coupons")
        // The expired coupon's absence cannot be awaited, so the screen is settled first.
        host.settle()
        assertTrue(host.texts().none { "AUTUMN" in it })
        shows("WINTER")
    }

    @Test
    fun transactionsAreListedAndATapShowsATransactionsDetails() {
        catalog.campaigns += DashboardEndpoints.Campaign("SUMMER", "Summer sale")
        val coupon = DashboardEndpoints.issueCoupon(host.server, member, "SUMMER")
        // The purchase carries a location and the coupon it issued; its details must show both,
        // the coupon by its campaign name.
        DashboardEndpoints.record(host.server, member, "PURCHASE", 250, locationName = "Main Street", issuedCoupons = listOf(coupon.number))
        DashboardEndpoints.order(host.server, member, listOf(OrderItem("MUG", "Coffee mug", 1, 200)))
        start()
        // takeIf gives null while the "see more" view is hidden, so the await lasts until it is
        // shown and then clicks it.
        host.await { host.activity.findViewById<View>(R.id.transactionDashboardComponentSeeMore)?.takeIf { it.isShown } }.performClick()
        val screen = host.screen<CloudTransactionsScreen>()
        shows("Purchase", "Reward redemption")

        var row = host.await { host.shown("Purchase", screen) }
        assertTrue(row.getGlobalVisibleRect(Rect()))
        // Climbs from the text to its first clickable ancestor; the cast fails if it climbs past
        // the views without finding one.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shows("Main Street", "Summer sale")
    }

    @Test
    fun theTransactionsListShowsTheNewestFirst() {
        // 40 * 24 * 3600_000L = 3,456,000,000 ms, about 40 days back; the L keeps the product a
        // Long, since it is above Int's maximum.
        DashboardEndpoints.record(host.server, member, "BONUS", 20, date = Date(System.currentTimeMillis() - 40 * 24 * 3600_000L))
        start()
        shows("Bonus")
        // booked after the app stored the older one, it is stored after it
        DashboardEndpoints.record(host.server, member, "PURCHASE", 250)
        host.route(TRANSACTIONS_DASHBOARD_ROUTE)
        val screen = host.screen<CloudTransactionsScreen>()
        shows("Purchase")
        host.settle()
        // Passes only if "Purchase" is found (index 0 or more) and lies before "Bonus". A missing
        // "Bonus" makes the range empty and fails. The message is the full list of texts.
        host.texts(screen).let { assertTrue(it.toString(), it.indexOf("Purchase") in 0 until it.indexOf("Bonus")) }
    }

    @Test
    fun aTransactionsDetailsShowItsOrder() {
        DashboardEndpoints.record(host.server, member, "PURCHASE", 250)
        val order = DashboardEndpoints.order(host.server, member, listOf(OrderItem("MUG", "Coffee mug", 1, 200)))
        start()
        host.route(TRANSACTIONS_DASHBOARD_ROUTE)
        host.screen<CloudTransactionsScreen>()
        shows("Reward redemption")

        // Opens the member's last transaction in the server's data.
        host.route(TransactionContract.TransactionDetailsRoute(DashboardEndpoints.data(member).transactions.last().id))
        host.screen<TransactionDetailsScreen>()
        // The details are drawn again as the transaction's update from the server lands (its progress collapses)
        host.settle()
        tap("Show the order")
        host.screen<TransactionOrderDetailsScreen>()
        shows("${order.id}", "1 x Coffee mug")
    }

    @Test
    fun pointDetailsShowTheBalanceTransactionsAndRedemptionsLeave() {
        // Balance 500 − 200 for the mug order = 300. The pending 40-point bonus is left out of it,
        // and 300 + 40 = 340 also shows on the point details.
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
