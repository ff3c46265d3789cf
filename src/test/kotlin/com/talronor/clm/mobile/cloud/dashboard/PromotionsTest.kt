/*
 * Drives CloudPromotionUseCase against a DashboardServer catalog of three promotions that share
 * two conditions, two TRANSACTIONS and 300 POINTS, combined by AND, by OR, and ended yesterday.
 * update() syncs through the use case and then reads its first emitted list keyed by externalName.
 * Transactions recorded on the server between updates change each promotion's isConditionsMet, and
 * catalog edits between updates show which local state survives a sync.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.app.Application
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotionRepository
import com.talronor.clm.mobile.cloud.dashboard.promotions.domain.CloudPromotionUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import loyaltyserver.DashboardEndpoints
import loyaltyserver.DashboardEndpoints.Condition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * Promotions with the member's progress (me/promotions/progress-trackers) through the cloud
 * promotion use case: AND needs every condition met and OR one of them, as the member's
 * transactions count up; a shown dialog stays marked across updates, a promotion the server no
 * longer lists is dropped and one whose period has ended isn't shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionsTest {

    private val app = DashboardServer(0).apply {
        val twoVisitsAnd300 = listOf(Condition("TRANSACTIONS", "Visits", 2.0), Condition("POINTS", "Points", 300.0))
        catalog.promotions += DashboardEndpoints.Promotion("BOTH", "Two visits and 300 points", twoVisitsAnd300, "AND")
        catalog.promotions += DashboardEndpoints.Promotion("EITHER", "Two visits or 300 points", twoVisitsAnd300, "OR")
        // Its end is one DAY before now and no operator is given; the first test expects it to be
        // absent from the list.
        catalog.promotions += DashboardEndpoints.Promotion("OVER", "Last month", twoVisitsAnd300, to = Date(System.currentTimeMillis() - DAY))
    }
    private val useCase = CloudPromotionUseCase(
        CloudPromotionRepository(app.local, app.rest(), app.tokens),
        object : ApplicationContract.ApplicationState {}, object : Architecture.SchedulerApplier {}, PredicateFactory()
    )

    @After
    fun stop() = app.stop()

    /**
     * Waits for updatePromotions to finish before reading, so the list reflects the latest sync;
     * associateBy keeps the last entry if two promotions share an externalName.
     */
    private fun update(): Map<String, CloudPromotion> {
        app.await(useCase.updatePromotions().test()).assertNoErrors()
        return useCase.getPromotions().blockingFirst().associateBy { it.externalName }
    }

    @Test
    fun progressMeetsAndOrConditionsAsTransactionsCount() {
        // One purchase of 320 reaches the 300 points but only one of the two visits: OR is met,
        // AND is not.
        DashboardEndpoints.record(app.server, app.member, "PURCHASE", 320)

        val first = update()
        assertEquals(setOf("BOTH", "EITHER"), first.keys)
        assertFalse(first.getValue("BOTH").isConditionsMet())
        assertTrue(first.getValue("EITHER").isConditionsMet())

        // A second purchase makes two visits and 330 points, so AND is met as well.
        DashboardEndpoints.record(app.server, app.member, "PURCHASE", 10)

        assertTrue(update().getValue("BOTH").isConditionsMet())
    }

    @Test
    fun aShownDialogStaysMarkedAndDroppedPromotionsGo() {
        update()
        // !! fails if the first update stored no BOTH promotion.
        useCase.updateShowDialog(useCase.getPromotion("BOTH")!!)

        // EITHER is removed from the server's catalog between syncs, so the second update must
        // drop it locally.
        app.catalog.promotions.removeAll { it.name == "EITHER" }
        val again = update()

        assertEquals(setOf("BOTH"), again.keys)
        assertTrue(again.getValue("BOTH").isDialogShown)
        assertEquals(null, useCase.getPromotion("EITHER"))
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms; the L suffix makes it a Long for the Date
         * arithmetic in the catalog.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
