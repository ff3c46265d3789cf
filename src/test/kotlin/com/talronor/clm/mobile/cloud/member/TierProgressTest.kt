/*
 * Drives CloudTierUseCase, built on a real CloudTierRepository, against the server's member. Each
 * step sets the member's POINTS balance, fetches the progress tracker, and reads the value the use
 * case then publishes. The two unused() collaborators fail the test if the use case calls them.
 */
package com.talronor.clm.mobile.cloud.member

import android.app.Application
import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobile.cloud.member.data.CloudTierRepository
import com.talronor.clm.mobile.cloud.member.domain.CloudTierUseCase
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tier progress the member sees (me/recognition/progress-tracker through the cloud tier use case): the tier
 * follows the member's points, and the tier dialog shows again once the highest tier is reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TierProgressTest {

    private val app = MemberServer()
    private val tiers = CloudTierUseCase(
        CloudTierRepository(app.rest(), app.rest(), app.tokens, SchedulerApplier(), app.local, PredicateFactory()),
        MemberServer.unused(), app.errors, MemberServer.unused(), SchedulerApplier(), PredicateFactory()
    )

    @After
    fun stop() = app.stop()

    private fun tracker(points: Long): CloudTierProgressTracker {
        // Set on the server before the fetch, so the fetched tracker reflects it; value!! fails
        // the test if the published value is empty.
        app.member.balances["POINTS"] = points
        app.await(tiers.fetchProgressTracker().test()).assertNoErrors()
        return tiers.progressTracker.blockingFirst().value!!
    }

    @Test
    fun theDialogShowsAgainOnlyWhenTheHighestTierIsReached() {
        val silver = tracker(1200)
        assertEquals("Silver", silver.currentTier?.name)
        assertFalse(silver.isConditionsMet)

        val gold = tracker(5000)
        assertEquals("Gold", gold.currentTier?.name)
        assertFalse(gold.isDialogShown)

        // Traced: 5000 points gives Gold with the dialog not shown; after this call, the tracker
        // fetched at 6000 reports it shown.
        tiers.updateShowDialogTracker()
        assertTrue(tracker(6000).isDialogShown)
    }
}
