/*
 * Tests messages through two use cases over one local repository: cloudUseCase, built by hand from
 * the cloud module's classes on the app's Retrofit, and the useCase Kodein binds for the board.
 * The two messages are sent to the member on the server as the class is built, so each test starts
 * with both on the server and none stored until updateMessages runs. Assertions then compare the
 * server's records with the Message objects stored locally.
 */
package com.talronor.clm.mobileapp.communication

import com.talronor.clm.mobile.cloud.communication.CloudCommunicationRepository
import com.talronor.clm.mobile.cloud.communication.CloudCommunicationUseCase
import com.talronor.clm.mobile.cloud.communication.CloudMessageModelHandler
import com.talronor.clm.mobile.cloud.communication.CloudMessagesRestRepository
import com.talronor.clm.mobile.cloud.communication.CloudMessagesRetrofitRepository
import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.repositories.MessagesRetrofitRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.PartApplication
import com.talronor.clm.mobileapp.location.PartApplication.Companion.await
import com.github.salomonbrys.kodein.instance
import loyaltyserver.LocationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The member's messages: the board's list and unread count, details, acknowledging and deleting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class MessageBoardTest {

    private val server = PartApplication.serverWithMember()
    private val member = server.member(PartApplication.LOGIN)!!
    private val kodein = PartApplication.app.kodein
    private val local: Architecture.LocalRepository = kodein.instance()

    private val welcome = LocationEndpoints.send(server, member, "Welcome", "<b>Hello</b> Anna", "H")
    private val birthday = LocationEndpoints.send(server, member, "Birthday", "Double points today")

    /** The tenant's use case as the cloud module builds it. */
    private val cloudUseCase = kodein.instance<Retrofit>().let { retrofit ->
        CloudCommunicationUseCase(
            CloudCommunicationRepository(kodein.instance(), local,
                CloudMessagesRestRepository(retrofit.create(MessagesRetrofitRepository::class.java),
                    retrofit.create(CloudMessagesRetrofitRepository::class.java)),
                CloudMessageModelHandler()),
            kodein.instance(), kodein.instance(), kodein.instance())
    }
    private val useCase: MessageBoardContract.UseCase = kodein.instance()

    @After
    fun stop() = PartApplication.stop(server)

    /**
     * Reads every stored Message straight from the local repository, without going through either
     * use case.
     */
    private fun stored() = local.getList(Message::class.java)

    @Test
    fun theBoardListsTheMessagesAndCountsTheUnreadOnesAndDetailsBringTheBody() {
        // Acknowledging Welcome on the server before the update leaves Birthday as the only unread
        // message, so the count is 1.
        welcome.status = LocationEndpoints.ACKNOWLEDGED
        await(cloudUseCase.updateMessages().test()).assertComplete()
        assertEquals(setOf("Welcome", "Birthday"), stored().map { it.subject }.toSet())
        assertEquals(listOf(1), await(cloudUseCase.getUnreadMessagesCount().test()).values())

        // Fetching details brings the body from the server and also writes it into the stored
        // Birthday, which the next line reads back by id.
        val details = await(cloudUseCase.getMessageDetails(birthday.id).test()).values().single()
        assertEquals("Double points today", details.messageBody)
        assertEquals("Double points today", local.getById(Message::class.java, birthday.id)!!.messageBody)
    }

    @Test
    fun readingAcknowledgesOnTheServerAndDeletingRemovesEverywhere() {
        await(useCase.updateMessages().test()).assertComplete()
        assertEquals(2, await(useCase.getLocalMessagesCount().test()).values().first())

        // markAsRead acknowledges the stored message both on the server and in the local copy, so
        // both statuses are checked.
        await(useCase.markAsRead(stored().first { it.id == birthday.id }).test()).assertComplete()
        assertEquals(LocationEndpoints.ACKNOWLEDGED, birthday.status)
        assertEquals(Message.STATUS_ACKNOWLEDGED, local.getById(Message::class.java, birthday.id)!!.status)

        // Deleting by id removes Welcome from the server's list and from the store, leaving
        // Birthday alone in both.
        await(useCase.deleteMessage(welcome.id).test()).assertComplete()
        assertEquals(listOf(birthday.id), LocationEndpoints.messages(member).map { it.id })
        assertEquals(listOf(birthday.id), stored().map { it.id })
    }

    @Test
    fun detailsOfAMessageTheServerDoesNotHaveFailAndKeepNothing() {
        // Id 99 was never sent, so no value is emitted, and with no update run first nothing ends
        // up stored.
        await(useCase.getMessageDetails(99L).test()).assertNoValues()
        assertTrue(stored().isEmpty())
    }
}
