package com.talronor.clm.mobileapp.redemption

import android.view.View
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
import loyaltyserver.RedemptionEndpoints
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The redemption jobs from the app's start, for a member logged in with 500 points, on a catalogue of the stub server:
 * the rewards catalogue (its tabs, the rewards with their prices, a search, the categories of its filter) and a
 * reward's details, opened as the list's presenter routes a tapped reward; the wishlist.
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

        menu(R.string.labels_cma_redemption_rewards_title)
        host.screen<CloudRewardScreen>().findViewById<View>(R.id.filterButton).performClick()
        host.screen<FilterScreen>()
        host.await { shows("Categories", "Home (1)", "Books (1)") }
    }

    @Test
    fun aRewardsDetailsShowItsPriceDescriptionAndComments() {
        start()
        menu(R.string.labels_cma_redemption_rewards_title)
        host.screen<CloudRewardScreen>()
        host.await { shows("Mug") }
        host.route(CloudRedemptionContract.CloudRewardDetailsRoute(RewardContract.RewardDetailsArgs("MUG")))
        host.screen<CloudRewardDetailsScreen>()
        host.await { shows("Mug", "POINTS 200", "Add to basket", "A white mug", "Comments (0)") }
    }

    @Test
    fun aRewardMarkedInTheCatalogueIsOnTheWishlist() {
        start()
        menu(R.string.labels_cma_redemption_rewards_title)
        val rewards = host.screen<CloudRewardScreen>()
        host.await { shows("Mug") }
        rewards.findViewById<View>(R.id.addToWishlist).performClick()
        host.await { true }
        // as the more menu's wishlist entry navigates
        host.navigator.navigate(WISHLIST_SCREEN, true)
        host.screen<CloudWishlistScreen>()
        host.await { shows("Mug") }
        assertFalse(shows("Novel"))
    }
}
