/*
 * Fetches the member-get-member promotion and the invited-friends list through the use case, which
 * stores its results in the local repository. The test reads those results back from that
 * repository, not from the observers. The server-side state is changed between fetches: friends
 * are enrolled and a sale is added. Each fetch must be awaited to completion before the stored
 * entities are read, or the assertions would see the state from before that fetch.
 */
package com.talronor.clm.mobile.member_get_member

import com.talronor.clm.mobileapp.accrual.PartApp
import com.talronor.clm.mobileapp.accrual.PartFixture
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.instance
import loyaltyserver.AccrualEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The member-get-member promotion through its use case: the member's invitation key, and the
 * friends who joined with it, whose condition is fulfilled once they have registered a purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApp::class)
class InvitedFriendsTest {

    /**
     * The promotion is put on the server inside apply, before logIn, so it is already there when
     * the test's first fetch asks for it.
     */
    private val app = PartFixture().apply {
        accrual.promotion = mapOf("invitingMemberExternalName" to "Invite a friend", "invitingMemberExternalDescription" to "50 points each",
            "invitedMemberExternalName" to "Join us", "invitedMemberExternalDescription" to "Welcome")
        logIn()
    }
    /**
     * The use case and the local repository come from the same Kodein container, so whatever the
     * use case stores is what local reads back.
     */
    private val useCase: MemberGetMemberContract.MemberGetMemberUseCase = app.kodein.instance()
    private val local: Architecture.LocalRepository = app.kodein.instance()

    @After
    fun stop() = app.stop()

    @Test
    fun aFriendWhoJoinedWithTheKeyIsListedAndFulfilsTheConditionWithAPurchase() {
        // await runs the app until the observer ends; the fetched promotion is then read from the
        // local repository, where the fetch stored it.
        app.await(useCase.fetchMemberPromotionForMember().test()).assertComplete()
        val key = local.get(MemberPromotion::class.java)!!.invitationKey
        assertEquals(AccrualEndpoints.invitationKey(app.member), key)

        val friend = app.server.addMember("ben@example.com", "x")
        // The friend enrols with the key in lower case and is still listed on the next line, so
        // the expected list depends on case-insensitive matching of the key.
        AccrualEndpoints.enrolled(friend, key.lowercase())
        // A member enrolled with no key must not be listed: the expected list holds ben only.
        AccrualEndpoints.enrolled(app.server.addMember("cy@example.com", "x"), null)
        app.await(useCase.fetchMemberInvitedList().test()).assertComplete()
        // Email and flag are compared together: ben is listed but unfulfilled, because no sale has
        // been registered yet.
        assertEquals(listOf("ben@example.com" to false), local.getList(MemberInvited::class.java).map { it.email to it.promotionConditionsFulfilled })

        // One sale for the friend; after the second fetch, single() also checks that the list was
        // replaced rather than given a second row for ben.
        AccrualEndpoints.data(friend).sales++
        app.await(useCase.fetchMemberInvitedList().test()).assertComplete()
        assertEquals(true, local.getList(MemberInvited::class.java).single().promotionConditionsFulfilled)
    }
}
