/*
 * Builds a ranking on the server from recorded points: TOP other members score 100 + i each, and
 * the member scores 50. The test updates the ranking, reads it back through the use case, and then
 * builds the details view model on the same stored data. The update must complete before
 * getRanking is called, because getRanking reads what the update stored.
 */
package com.talronor.clm.mobile.rankings

import com.talronor.clm.mobileapp.accrual.PartApp
import com.talronor.clm.mobileapp.accrual.PartFixture
import com.talronor.clm.mobile.rankings.presentation.RankingDetailsViewModel
import com.github.salomonbrys.kodein.instance
import loyaltyserver.AccrualEndpoints
import loyaltyserver.DashboardEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A ranking of the points booked in its period, fetched through the rankings use case; the details
 * add the member's own row after the listed leaders when the member is not among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApp::class)
class RankingTest {

    /**
     * Each leader p1..pTOP records 100 + i points, so pTOP is first. The member's 50 is below
     * every leader, which puts the member one place after them.
     */
    private val app = PartFixture().apply {
        accrual.rankings.add(AccrualEndpoints.Ranking("SPRING", "Spring", "Collect the most", Date(0), null))
        (1..AccrualEndpoints.TOP).forEach { i ->
            DashboardEndpoints.record(server, server.addMember("p$i@example.com", "x"), "SALE", 100L + i)
        }
        // The member's own points are recorded after the leaders' but before logIn, so they are in
        // place before the first update.
        DashboardEndpoints.record(server, member, "SALE", 50L)
        logIn()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun theMemberOutsideTheLeadersGetsARowAfterThem() {
        val useCase: RankingsContract.RankingsUseCase = app.kodein.instance()
        // getRanking reads what updateRanking stored, so the update is awaited to completion
        // first.
        app.await(useCase.updateRanking("SPRING").test()).assertComplete()
        // first() takes the first emission, and its value must be present.
        val ranking = app.await(useCase.getRanking("SPRING").test()).values().first().value!!
        // The member is 11th and the top score is 110 = 100 + 10, both consistent with 10 leaders
        // (TOP).
        assertEquals(11L, ranking.memberRankingPosition)
        assertEquals(50L, ranking.memberRankingScore)
        assertEquals(110L, ranking.rankingOfParticipants.first().memberRankingScore)

        // The view model is built directly with the application and the ranking code; app.idle()
        // lets its loading run before its state is read.
        val viewModel = RankingDetailsViewModel(RuntimeEnvironment.getApplication(), "SPRING")
        app.idle()
        val rows = viewModel.state.membersRankings
        // Keys 1..10 hold the leaders, key 11 holds an empty list that separates them from key 12.
        // Key 12 holds the member's own row, which keeps its real position, 11.
        assertEquals(listOf(1L..10L, listOf(11L, 12L)).flatten(), rows.keys.toList())
        assertEquals(emptyList<Any>(), rows.getValue(11L))
        val own = rows.getValue(12L).single()
        assertEquals(11L, own.memberRankingPosition)
        assertEquals(true, own.memberIdentity?.currentMember)
    }
}
