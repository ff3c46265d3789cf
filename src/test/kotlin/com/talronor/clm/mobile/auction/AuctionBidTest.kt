/*
 * Places bids through the auction use case against a fixture server whose member holds 300 points
 * and whose WATCH auction opens at 100 with a step of 10. Refused bids are read from the HTTP
 * error body. After one accepted bid, the stored auction is refreshed and read back to check the
 * winner, the number of bidders and the reward. A second test adds an auction that ended long ago
 * and checks that only still-open auctions are kept.
 */
package com.talronor.clm.mobile.auction

import com.talronor.clm.mobileapp.accrual.PartApp
import com.talronor.clm.mobileapp.accrual.PartFixture
import com.github.salomonbrys.kodein.instance
import loyaltyserver.AccrualEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.Date

/**
 * Bids through the auction use case against the stand-in server: a bid must top the highest bid by
 * the auction's step and be covered by the member's balance; the highest bid shows in the stored
 * auction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApp::class)
class AuctionBidTest {

    /**
     * WATCH opened a minute ago and closes in an hour, so bids fall inside its window.
     */
    private val app = PartFixture().apply {
        member.balances["POINTS"] = 300L
        accrual.auctions.add(AccrualEndpoints.Auction("WATCH", "Watch", Date(System.currentTimeMillis() - 60_000),
            Date(System.currentTimeMillis() + 3_600_000), openingPrice = 100.0, bidStep = 10.0,
            reward = mapOf("code" to "WATCH-R", "name" to "Sports watch", "images" to emptyList<Any>(), "rewardRankingValue" to 4.0)))
        logIn()
    }
    /**
     * Property initializers run in order, so the use case is resolved only after the fixture has
     * logged in.
     */
    private val useCase: AuctionContract.AuctionUseCase = app.kodein.instance()

    @After
    fun stop() = app.stop()

    /**
     * Runs a bid expected to fail and returns the text of its single HttpException's error body;
     * the `!!` calls fail the test if there is no response or body.
     */
    private fun refusal(points: String) =
        (app.await(useCase.makeBid(points, "WATCH").test()).errors().single() as HttpException).response()!!.errorBody()!!.string()

    @Test
    fun aBidMustTopTheHighestBidAndBeCovered() {
        // 90 is below the opening price of 100.
        assertTrue(refusal("90.0").contains("BID_TOO_LOW"))
        app.await(useCase.makeBid("100.0", "WATCH").test()).assertValue { it.transactionId != null }
        // With 100 now the highest bid and a step of 10, anything under 110 is too low.
        assertTrue(refusal("105.0").contains("BID_TOO_LOW"))
        // 310 clears the step but exceeds the member's 300 points.
        assertTrue(refusal("310.0").contains("NOT_ENOUGH_POINTS"))

        // getAuction reads the stored copy, so it is refreshed from the server first.
        app.await(useCase.updateAuction("WATCH").test()).assertComplete()
        val auction = app.await(useCase.getAuction("WATCH").test()).values().first()
        assertEquals(100.0, auction.currentMaxBid!!, 0.0)
        assertEquals(1, auction.numberOfBidders)
        assertEquals(app.member.id, auction.winnerCustomerId)
        assertEquals("Sports watch", auction.reward!!.name)
    }

    @Test
    fun theAuctionListKeepsOnlyTheAuctionsStillOpen() {
        // This auction ended one second after the epoch, so it must be filtered out.
        app.accrual.auctions.add(AccrualEndpoints.Auction("OLD", "Old", Date(0), Date(1000), 10.0, 5.0, emptyMap()))
        app.await(useCase.updateAuctions().test()).assertComplete()
        assertEquals(listOf("WATCH"), app.await(useCase.getAuctions().test()).values().first().map { it.code })
    }
}
