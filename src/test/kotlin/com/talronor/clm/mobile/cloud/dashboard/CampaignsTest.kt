/*
 * Drives CloudCouponUseCase, built by hand over a DashboardServer, against a campaign catalog with
 * one campaign ending tomorrow, one without dates and one starting tomorrow. Each read forces
 * updateCouponTypes to complete, then reads the stored coupon types. The tests check which
 * campaigns are listed and in what order, that a wishlist flag set locally survives a refresh that
 * drops another campaign, and that updating an unknown code errors without changing the stored
 * list.
 */
package com.talronor.clm.mobile.cloud.dashboard

import android.app.Application
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract.CouponTypeEnum
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponRepository
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponUseCase
import com.talronor.clm.mobile.cloud.data.mapping.CloudCouponTypeHandler
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import loyaltyserver.DashboardEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The campaigns a member can take coupons of (me/campaigns, generic-coupon-types/{code}) through
 * the cloud coupon use case: running campaigns listed by name, the member's wishlist mark kept
 * across refreshes, a campaign the server no longer runs dropped, an unknown one refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignsTest {

    /**
     * The member has 0 points; AUTUMN's validFrom is a day ahead, so it is not running yet.
     */
    private val app = DashboardServer(0).apply {
        catalog.campaigns += DashboardEndpoints.Campaign("SUMMER", "Summer sale", validTo = Date(System.currentTimeMillis() + DAY))
        catalog.campaigns += DashboardEndpoints.Campaign("COFFEE", "Coffee card")
        catalog.campaigns += DashboardEndpoints.Campaign("AUTUMN", "Autumn", validFrom = Date(System.currentTimeMillis() + DAY))
    }
    /**
     * The two unused() collaborators throw if any of their methods is called, so the test fails if
     * these paths ever reach them.
     */
    private val useCase = CloudCouponUseCase(
        app.errors, CloudCouponRepository(app.local, app.rest(), app.rest(), app.tokens), unused(), unused(),
        object : ApplicationContract.ApplicationState {}, object : Architecture.SchedulerApplier {}, PredicateFactory(),
        CloudCouponTypeHandler()
    )

    /**
     * Builds a proxy of interface T whose every call raises an error naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} is not called") } as T

    @After
    fun stop() = app.stop()

    /**
     * Forces a refresh, then reads the stored coupon types with the same null and true arguments.
     */
    private fun campaigns(): List<CloudCouponType> {
        app.await(useCase.updateCouponTypes(true).test()).assertComplete()
        return useCase.getCouponTypes(null, true).blockingFirst()
    }

    @Test
    fun runningCampaignsAreListedAndTheWishlistMarkStays() {
        // Names come sorted, Coffee card before Summer sale, with AUTUMN left out.
        assertEquals(listOf("Coffee card", "Summer sale"), campaigns().map { it.externalName })

        val summer = app.local.getByField(CloudCouponType::class.java, "SUMMER", "code")!!
        // The flag is written in a local transaction only; the server never sees it.
        app.local.executeTransaction { summer.setInWishlist(true) }
        app.catalog.campaigns.removeAll { it.code == "COFFEE" }

        val again = campaigns()
        // COFFEE no longer comes from the server, so the refresh removes it from the store.
        assertEquals(listOf("SUMMER"), again.map { it.code })
        // The refreshed SUMMER row still carries the local wishlist flag.
        assertTrue(again.single().isInWishlist)
    }

    @Test
    fun anUnknownCampaignIsRefused() {
        campaigns()

        // NONE is not in the catalog, so the update ends in exactly one error.
        assertEquals(1, app.await(useCase.updateCouponType("NONE", CouponTypeEnum.COUPON_TYPE).test()).errorCount())
        // The refused update leaves the earlier stored list as it was.
        assertEquals(listOf("COFFEE", "SUMMER"), useCase.getCouponTypes(null, true).blockingFirst().map { it.code })
    }

    private companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
