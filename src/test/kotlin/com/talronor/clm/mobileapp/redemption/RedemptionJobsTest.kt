package com.talronor.clm.mobileapp.redemption

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.LOTTERY_SCREEN
import com.talronor.clm.mobile.cloud.PARTNER_SCREEN
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketCheckoutScreen
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketDeliveryScreen
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery.CloudBasketDeliveryMethodScreen
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationScreen
import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.core.util.components.CLMImageSlider
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.presentation.address.AddressSelectScreen
import com.github.salomonbrys.kodein.instance
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation.CloudBasketConfirmationScreen
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary.CloudBasketSummaryScreen
import com.talronor.clm.mobileapp.partner.presentation.PartnerScreen
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteriesScreen
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteryDetailsScreen
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteryEnterCodeScreen
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteryRegisteredScreen
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardCommentScreen
import android.view.inputmethod.EditorInfo
import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardScreen
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobile.cloud.WISHLIST_SCREEN
import com.talronor.clm.mobile.cloud.redemption.wishlist.CloudWishlistScreen
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardDetailsScreen
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen
import com.talronor.clm.mobileapp.core.presentation.filter.FilterScreen
import com.talronor.clm.mobileapp.core.presentation.menu.CLMMenuView
import com.talronor.clm.mobileapp.core.presentation.search.SearchResultScreen
import com.talronor.clm.mobileapp.core.presentation.search.SearchScreen
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import loyaltyserver.LocationEndpoints
import loyaltyserver.RedemptionEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * The redemption jobs from the app's start, for a member logged in with 500 points, on a catalogue of the stub server:
 * the rewards catalogue (its tabs, the rewards with their prices, a search) and its filter by category; a reward's
 * details, opened as the list's presenter routes a tapped reward, and a comment added to them; the wishlist; a basket
 * with a delivered reward checked out to its confirmation, its delivery method chosen on the way (the pick-up points
 * offered on the map, the address picked on the address screen; tapped as a finger does, on what is laid out in the
 * window); the lotteries, joined with a code, and the partners, which nothing in the app routes to (their tests open
 * them as the navigator does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RedemptionJobsTest {
    private val host = AppHost()
    private val catalogue = RedemptionEndpoints.catalogue(host.server).apply {
        addCategory("HOME", "Home")
        addCategory("BOOKS", "Books")
        addReward("MUG", "Mug", "HOME", 200, description = "A white mug")
        addReward("NOVEL", "Novel", "BOOKS", 300)
    }

    @After
    fun stop() = host.stop()

    /** Logs the member in and starts the app on the dashboard. */
    private fun start() {
        host.server.addMember("ann@example.com", "Secret-1").balances[RedemptionEndpoints.POINTS] = 500L
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.screen<DashboardScreen>()
    }

    /** Picks the bottom menu's entry titled [title], as a tap does. */
    private fun menu(title: Int) {
        val menu = host.activity.findViewById<CLMMenuView>(com.talronor.clm.mobileapp.core.R.id.menu)
        val text = host.app.getString(title)
        menu.selectedItemId = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == text }.itemId
        host.await { true }
    }

    private fun shows(vararg texts: String) = host.texts().containsAll(texts.toList())

    /** The shown view with [text] under [root]. */
    private fun find(text: String, root: View = host.activity.window.decorView): View? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString()?.trim() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(text, root.getChildAt(it)) }
        else -> null
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(text: String) {
        var row = host.await { find(text) }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        host.await { true }
    }

    /** Clicks the view [id] of the screen on top once that is a [T]. */
    private inline fun <reified T : View> click(id: Int) {
        host.screen<T>().findViewById<View>(id).performClick()
        host.await { true }
    }

    /** The view showing [text] once it is laid out inside the window. */
    private fun onScreen(text: String) = host.await { find(text)?.takeIf { it.getGlobalVisibleRect(Rect()) } }

    /** Puts the reward whose details are shown in the basket and answers the dialog with [button]. */
    private fun addToBasket(button: Int) {
        host.screen<CloudRewardDetailsScreen>().findViewById<View>(R.id.rewardDetailsBuyButton).performClick()
        host.await { (host.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("BasketOrContinueDialog")?.view }
            .findViewById<View>(button).performClick()
    }

    /** Starts the app and opens the reward [code]'s details as the catalogue's list routes a tapped reward. */
    private fun details(code: String): CloudRewardDetailsScreen {
        start()
        menu(R.string.labels_cma_redemption_rewards_title)
        host.screen<CloudRewardScreen>()
        host.await { shows("Mug") }
        host.route(CloudRedemptionContract.CloudRewardDetailsRoute(RewardContract.RewardDetailsArgs(code)))
        return host.screen()
    }

    @Test
    fun theCatalogueListsTheServersRewardsByCategoryAndBySearch() {
        start()
        menu(R.string.labels_cma_redemption_rewards_title)
        val rewards = host.screen<CloudRewardScreen>()
        host.await { shows("Rewards", "Buy coupons", "Mug", "200 POINTS", "Novel") }

        rewards.findViewById<View>(R.id.searchButton).performClick()
        host.screen<SearchScreen>().findViewById<CLMEditText>(com.talronor.clm.mobileapp.core.R.id.searchInputText).editInputText.apply {
            setText("mug")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        host.screen<SearchResultScreen>()
        host.await { shows("Mug") }
        assertFalse(shows("Novel"))
    }

    @Test
    fun theCatalogueFilteredByACategoryListsItsRewardsOnly() {
        start()
        menu(R.string.labels_cma_redemption_rewards_title)
        host.await { shows("Mug", "Novel") }
        click<CloudRewardScreen>(R.id.filterButton)
        host.screen<FilterScreen>()
        host.await { shows("Categories", "Home (1)") }
        (host.await { find("Books (1)") }.parent as View).findViewById<CheckBox>(R.id.filterTreeCheck).performClick()
        click<FilterScreen>(com.talronor.clm.mobileapp.core.R.id.show)
        host.screen<CloudRewardScreen>()
        host.await { shows("Novel") && !shows("Mug") }
    }

    @Test
    fun aRewardsDetailsShowItsPriceDescriptionAndComments() {
        details("MUG")
        host.await { shows("Mug", "POINTS 200", "Add to basket", "A white mug", "Comments (0)") }
    }

    @Test
    fun thePricePlanPickedOfTwoIsPutInTheBasketAfterTheRewardIsMarked() {
        catalogue.reward("MUG")!!["pricePlans"] = listOf(200L, 150L).mapIndexed { i, points ->
            mapOf("code" to "MUG-PP$i", "id" to 10 + i, "channel" to "ALL", "paymentVariant" to "P", "points" to points, "money" to 0.0,
                "maxPoints" to points, "maxMoney" to 0.0, "pointType" to RedemptionEndpoints.POINTS, "pointTypeName" to RedemptionEndpoints.POINTS)
        }
        val screen = details("MUG")
        host.settle()
        var row = host.await { find("POINTS 150", screen.findViewById(R.id.rewardDetailsPricePlansRadioGroup)) }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // marking it for the wishlist stores the reward again
        screen.findViewById<CLMImageSlider>(R.id.rewardDetailsHeader).leftActionImage.performClick()
        host.settle()
        addToBasket(R.id.continueShoppingButton)
        assertEquals(listOf("MUG-PP1"), host.kodein.instance<Architecture.LocalRepository>().getList(BasketItem::class.java).map { it.id })
    }

    @Test
    fun aReviewOfARewardAddsItsCommentAndItsVote() {
        details("MUG").findViewById<View>(R.id.rewardDetailsRateLabel).performClick()
        host.screen<RewardCommentScreen>().apply {
            findViewById<RatingBar>(R.id.rewardCommentRating).rating = 4f
            findViewById<CLMEditText>(R.id.rewardCommentText).editInputText.setText("A fine mug")
        }
        click<RewardCommentScreen>(R.id.rewardCommentSendButton)
        host.screen<CloudRewardDetailsScreen>()
        // the tenant's details list no comments (its view model leaves them out)
        assertEquals("A fine mug", catalogue.comments["MUG"]?.single()?.get("text"))
        assertEquals(4.0, catalogue.reward("MUG")!!["rankingValue"])
    }

    @Test
    fun aBasketWithADeliveredRewardIsOrderedWithTheDeliveryMethodChosen() {
        catalogue.addSupplier("ACME", "Acme", deliveryHome = true, deliveryPOS = true)
        LocationEndpoints.programme(host.server).apply {
            parameters["DEFAULT_COUNTRY"] = "PL"
            addLocation("L1", "Lamp shop", "P1", "Lamps", "Warsaw", "Rynek 1", 52.2, 21.0, rewardPOSDelivery = true)
        }
        catalogue.addReward("LAMP", "Lamp", "HOME", 100, supplier = "ACME", nonMaterial = false)
        details("MUG")
        addToBasket(R.id.continueShoppingButton)
        host.route(RewardContract.RewardDetailsRoute.RewardMoreDetailsRoute(RewardContract.RewardDetailsArgs("LAMP")))
        host.await { shows("Lamp", "POINTS 100") }
        addToBasket(R.id.goToBasketButton)
        click<CloudBasketCheckoutScreen>(R.id.basketCheckoutButton)
        val delivery = host.screen<CloudBasketDeliveryScreen>()
        onScreen("Mug")
        onScreen("Lamp")
        // the delivered reward can't be ordered before its delivery method is chosen
        assertFalse(delivery.findViewById<View>(R.id.basketSummaryOrderButton).isEnabled)
        // an address of the member's (added after the profile's own is stored), picked on the address screen
        host.await { host.kodein.instance<Architecture.LocalRepository>().getList(Address::class.java).isNotEmpty() }
        host.kodein.instance<AddressContract.AddressUseCase>()
            .addAddress(CloudAddressImpl(name = "Ann", street = "Via Po 1", city = "Turin", postalCode = "10100")).blockingAwait()
        host.tap(onScreen("Choose"))
        // the programme's pick-up point is offered (Personal pick-up > Choose): its pin on the map
        host.tap(host.screen<CloudBasketDeliveryMethodScreen>().findViewById(R.id.posAddressButton))
        val locations = host.screen<CloudDeliveryLocationScreen>()
        host.await { ArrayList<View>().apply { locations.findViewsWithText(this, "Lamp shop", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty() }
        host.activity.onBackPressed()
        host.tap(host.screen<CloudBasketDeliveryMethodScreen>().findViewById<CLMRadioButton>(R.id.homeRadioButton).radioButton)
        host.tap(onScreen("Set address"))
        host.tap(find("Ann, Via Po 1, 10100 Turin", host.screen<AddressSelectScreen>())!!)
        host.tap(host.screen<AddressSelectScreen>().findViewById(com.talronor.clm.mobileapp.member.R.id.addressSelectDoneButton))
        host.await { find("Ann, Via Po 1, 10100 Turin", host.screen<CloudBasketDeliveryMethodScreen>()) }
        host.tap(host.screen<CloudBasketDeliveryMethodScreen>().findViewById(R.id.setAddress))
        onScreen("Home delivery")
        host.tap(host.screen<CloudBasketDeliveryScreen>().findViewById(R.id.basketSummaryOrderButton))
        host.screen<CloudBasketSummaryScreen>()
        onScreen("Mug")
        onScreen("Lamp")
        onScreen("300 POINTS")
        host.tap(host.screen<CloudBasketSummaryScreen>().findViewById(R.id.basketSummaryOrderButton))
        host.screen<CloudBasketConfirmationScreen>()
        host.await { shows("Thank you for your order") }
        assertEquals(200L, host.server.member("ann@example.com")!!.balance(RedemptionEndpoints.POINTS))
        assertEquals(mapOf("MUG-PP" to null, "LAMP-PP" to "H"),
            catalogue.orders.associate { (it["rewards"] as List<Map<*, *>>).single()["id"] to it["deliveryMethod"] })
    }

    @Test
    fun aRewardMarkedInTheCatalogueIsOnTheWishlist() {
        start()
        menu(R.string.labels_cma_redemption_rewards_title)
        val rewards = host.screen<CloudRewardScreen>()
        host.await { shows("Mug") }
        // The rewards the catalogue fetches as it opens keep the marks the stored ones had when they came: marked once stored
        host.settle()
        rewards.findViewById<View>(R.id.addToWishlist).performClick()
        host.await { true }
        // as the more menu's wishlist entry navigates
        host.navigator.navigate(WISHLIST_SCREEN, true)
        host.screen<CloudWishlistScreen>()
        host.await { shows("Mug") }
        assertFalse(shows("Novel"))
    }

    @Test
    fun aRunningLotteryIsJoinedWithACodeTheServerTakes() {
        catalogue.addLottery("SUMMER", "Summer draw", "Win a bike", Date(System.currentTimeMillis() + 86_400_000L), codes = listOf("T-1"))
        catalogue.addLottery("SPRING", "Spring draw", "Over", Date(0), status = "E")
        start()
        host.navigator.navigate(LOTTERY_SCREEN)
        host.screen<LotteriesScreen>()
        host.await { shows("Summer draw") }
        assertFalse(shows("Spring draw"))
        tapRow("Summer draw")
        host.screen<LotteryDetailsScreen>()
        host.await { shows("Summer draw", "Win a bike") }
        click<LotteryDetailsScreen>(R.id.lotteryJoinButton)
        // an empty or unknown code is refused with the server's reason
        for ((code, reason) in listOf("" to "Enter the code of your ticket", "T-2" to "The code T-2 is not valid in this lottery")) {
            host.screen<LotteryEnterCodeScreen>().findViewById<CLMEditText>(R.id.lotteryCode).editInputText.setText(code)
            click<LotteryEnterCodeScreen>(R.id.lotteryEnterCodeButton)
            host.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(reason, it.window!!.decorView) != null } }.dismiss()
            host.screen<LotteryEnterCodeScreen>()
        }
        host.screen<LotteryEnterCodeScreen>().findViewById<CLMEditText>(R.id.lotteryCode).editInputText.setText("T-1")
        click<LotteryEnterCodeScreen>(R.id.lotteryEnterCodeButton)
        host.screen<LotteryRegisteredScreen>()
        host.await { shows("Summer draw") }
        assertEquals(listOf(mapOf("lottery" to "SUMMER", "code" to "T-1", "member" to "ann@example.com")), catalogue.registrations)
        click<LotteryRegisteredScreen>(R.id.lotteryRegisteredButton)
        host.screen<DashboardScreen>()
    }

    @Test
    fun theActivePartnersAreListed() {
        catalogue.addPartner("SHOP", "Corner shop")
        catalogue.addPartner("GONE", "Closed shop", status = "I")
        start()
        host.navigator.navigate(PARTNER_SCREEN)
        host.screen<PartnerScreen>()
        host.await { shows("Corner shop") }
        assertFalse(shows("Closed shop"))
    }
}
