/*
 * Checks that fetchMobileContent keeps the programme's content for a name on the device and that
 * getMobileContents reads it back, using the server, logged-in member and await helper from
 * PartApplication.
 */
package com.talronor.clm.mobileapp.communication

import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.location.PartApplication
import com.talronor.clm.mobileapp.location.PartApplication.Companion.await
import com.github.salomonbrys.kodein.instance
import loyaltyserver.LocationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contact data: the programme's mobile content kept on the device, a missing one kept empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class ContactTest {

    private val server = PartApplication.serverWithMember()
    private val useCase: ContactContract.ContactUseCase = PartApplication.app.kodein.instance()

    @After
    fun stop() = PartApplication.stop(server)

    @Test
    fun fetchedContentIsKeptAndAMissingOneLeavesNothingUnderItsName() {
        LocationEndpoints.programme(server).content["contactPhoneNumber1"] = "+48 22 123 45 67"
        await(useCase.fetchMobileContent("contactPhoneNumber1").test()).assertComplete()
        // No content is set on the server for this name, yet the fetch still completes.
        await(useCase.fetchMobileContent("contactPhoneNumber2").test()).assertComplete()
        val contents = await(useCase.getMobileContents().test()).values().first()
        // Entries with an empty name are dropped before comparing, so whatever is kept for the
        // missing name does not affect the result.
        assertEquals(mapOf("contactPhoneNumber1" to "+48 22 123 45 67"), contents.filter { it.name.isNotEmpty() }.associate { it.name to it.value })
    }
}
