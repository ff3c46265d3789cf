package com.talronor.clm.mobile.cloud.member

import android.app.Application
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.data.CloudMemberRepository
import com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import loyaltyserver.MemberEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Editing the profile (GET and PATCH me through the cloud member repository): what the member changed reaches the
 * server, a field left blank keeps its value, and a login another member has is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileTest {

    private val app = MemberServer()
    private val members = CloudMemberRepository(app.rest(), app.local, app.rest(), app.tokens)

    @After
    fun stop() = app.stop()

    /** The member's profile as the app keeps it, fetched again, as a copy the edit screen may change. */
    private fun profile(): CloudCustomerDetails {
        app.await(members.updateCustomerDetails(false).test()).assertNoErrors()
        return app.local.getListCopy(CustomerDetails::class.java).single() as CloudCustomerDetails
    }

    private fun edit(change: (CloudCustomerDetails) -> Unit) =
        app.await(members.editCustomer(profile().also(change), null, null, null, "").test())

    @Test
    fun changesReachTheServerAndBlanksKeepTheirValue() {
        app.member.lastName = "Rossi"
        edit {
            (it.profileData as ProfileDataImpl).firstName = "Carla"
            (it.profileData as ProfileDataImpl).lastName = ""
            it.address!!.city = "Turin"
        }.assertNoErrors()

        assertEquals("Carla" to "Rossi", app.member.firstName to app.member.lastName)
        assertEquals("Turin", MemberEndpoints.profile(app.member).address["city"])
        assertEquals("Carla", profile().profileData?.firstName)
    }

    @Test
    fun aLoginAnotherMemberHasIsRefused() {
        app.server.addMember("dora@example.com", "secret4")
        val error = edit { (it.profileData as ProfileDataImpl).login = "dora@example.com" }.errors().single()
        assertEquals(400, (error as HttpException).code())
        assertEquals(MemberServer.LOGIN, app.member.login)
    }
}
