/*
 * Runs CloudFulfillmentUseCase.updateVirtualCards against the server member's identifiers and
 * reads what the local store then holds, as sorted card numbers. Two syncs in a row check both
 * adding and removing.
 */
package com.talronor.clm.mobile.cloud.member

import android.app.Application
import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulFillmentRepository
import com.talronor.clm.mobile.cloud.fulfilllment.CloudFulfillmentUseCase
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.data.synchronize.DataSynchronizationManager
import com.talronor.clm.mobileapp.core.domain.SchedulerApplier
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import loyaltyserver.MemberEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The member's cards as the virtual card screen gets them (me/identifiers through the cloud fulfilment use case):
 * only active cards are kept, and a card the server no longer lists goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VirtualCardsTest {

    private val app = MemberServer()
    private val cards = CloudFulfillmentUseCase(app.errors,
        CloudFulFillmentRepository(app.local, app.rest(), app.rest(), app.tokens), SchedulerApplier(),
        object : ApplicationContract.ApplicationState {}, DataSynchronizationManager(app.local, SchedulerApplier()))
    /**
     * The live identifier list inside the server's profile of the member; adding or removing
     * entries here changes what the next request answers.
     */
    private val onServer = MemberEndpoints.profile(app.member).identifiers

    @After
    fun stop() = app.stop()

    private fun stored(): List<String> {
        app.await(cards.updateVirtualCards(true).test()).assertNoErrors()
        return app.local.getListCopy(Identifier::class.java).map { it.identifierNo }.sorted()
    }

    @Test
    fun onlyTheActiveCardsTheServerListsAreKept() {
        for ((number, status) in listOf("1001" to "A", "1002" to "B", "1003" to "A")) {
            onServer.add(mutableMapOf("identifierNo" to number, "identifierTypeCode" to "MVC", "status" to status))
        }
        // 1002 has status B, so only the two A cards are stored.
        assertEquals(listOf("1001", "1003"), stored())

        onServer.removeAt(0)
        // After 1001 is removed on the server, the next sync leaves only 1003, so the card the
        // server dropped is gone from the local store too.
        assertEquals(listOf("1003"), stored())
    }
}
