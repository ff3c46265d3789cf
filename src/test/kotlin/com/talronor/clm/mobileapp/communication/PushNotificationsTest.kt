/*
 * Tests FirebaseNotificationHandler: on init it registers the device's Firebase token as the
 * member profile's mobileId and stores it in the saved UserLoginDetails, and on new intents it
 * routes by the action extras. The logout step is the Completable Kodein binds as
 * DELETE_FIREBASE_TOKEN_TAG for the app context. Registration finishes after init returns, so
 * tests poll with until on the stored token before checking the server.
 */
package com.talronor.clm.mobileapp.communication

import android.content.Context
import android.content.Intent
import com.talronor.clm.mobileapp.communication.domain.FirebaseNotificationHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ActionModel
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.UserLoginDetailsImpl
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.location.PartApplication
import com.talronor.clm.mobileapp.location.PartApplication.Companion.await
import com.talronor.clm.mobileapp.location.PartApplication.Companion.until
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Completable
import loyaltyserver.MemberEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.Serializable

/** Push notifications: the device's token registered with the member's profile, and opening a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class PushNotificationsTest {

    private val server = PartApplication.serverWithMember()
    private val profile = MemberEndpoints.profile(server.member(PartApplication.LOGIN)!!)
    private val app = PartApplication.app
    private val local: Architecture.LocalRepository = app.kodein.instance()
    private val token = FirebaseInstanceId.getInstance().token

    /** The app's handler, whose routes are recorded. */
    private class Handler : FirebaseNotificationHandler() {
        val routes = mutableListOf<Serializable?>()

        fun recordRoutes() {
            // Replacing the router after init makes every route the handler takes land in routes.
            router = object : Architecture.Router {
                override fun nextScreen(args: Serializable?) {
                    routes.add(args)
                }
            }
        }
    }

    init {
        // A logged-in user record is saved before any handler starts, since the registered token
        // is read back from this record.
        local.save(UserLoginDetailsImpl(login = PartApplication.LOGIN, loggedIn = true))
    }

    @After
    fun stop() = PartApplication.stop(server)

    private fun storedToken() = local.get(UserLoginDetails::class.java)?.firebaseToken

    @Test
    fun theDevicesTokenIsRegisteredOnceWithTheMembersProfile() {
        Handler().init(app)
        until { storedToken() != null }
        assertEquals(token, profile.mobileId)
        assertEquals(token, storedToken())

        // With the token already stored, a second init does not register again, so the mobileId
        // changed on the server stays.
        profile.mobileId = "another-device"
        Handler().init(app)
        until { true }
        assertEquals("another-device", profile.mobileId)
    }

    @Test
    fun openingANotificationRoutesToItsActionOrToTheMessage() {
        val handler = Handler().apply { init(app); recordRoutes() }
        // An intent with neither extra is not handled and routes nothing.
        assertFalse(handler.onNewIntent(Intent()))
        // An action id routes to message details with the id as args, while an action name routes
        // to that action with null args.
        handler.onNewIntent(Intent().putExtra(ActionModel.ACTION_ID, "7"))
        handler.onNewIntent(Intent().putExtra(ActionModel.ACTION_NAME, ActionModel.ACTION_OFFERS))
        val routes = handler.routes.map { it as BaseRouter.RouteAction }
        assertEquals(listOf(ActionModel.MESSAGE_DETAILS_ACTION to "7", ActionModel.ACTION_OFFERS to null), routes.map { it.action to it.args })
    }

    private fun logOut() = await(app.kodein.with(app as Context).instance<Completable>("DELETE_FIREBASE_TOKEN_TAG").test()).assertComplete()

    @Test
    fun loggingOutClearsTheTokenOfThisDeviceOnTheServer() {
        Handler().init(app)
        until { storedToken() != null }
        // Logout from the device whose token is on the profile blanks the server's mobileId and
        // removes the stored token.
        logOut()
        assertEquals("", profile.mobileId)
        assertNull(storedToken())
    }

    @Test
    fun loggingOutLeavesTheTokenOfAnotherDeviceOnTheServer() {
        // The stored token is this device's but the profile holds another's, so logout leaves the
        // server alone yet still clears the local token.
        local.save(UserLoginDetailsImpl(login = PartApplication.LOGIN, firebaseToken = token))
        profile.mobileId = "another-device"
        logOut()
        assertEquals("another-device", profile.mobileId)
        assertNull(storedToken())
    }
}
