package com.talronor.clm.mobileapp.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.communication.presentation.MessageBoardScreen
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactScreen
import com.talronor.clm.mobileapp.communication.presentation.details.MessageDetailsScreen
import com.talronor.clm.mobileapp.core.data.model.ActionModel
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.talronor.clm.mobileapp.core.presentation.menu.CLMMenuView
import com.talronor.clm.mobileapp.location.details.LocationDetailsScreen
import com.talronor.clm.mobileapp.location.main.LocationScreen
import com.talronor.clm.mobileapp.location.navigate.NavigateScreen
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.maps.MapView
import com.google.firebase.iid.FirebaseInstanceId
import loyaltyserver.LocationEndpoints
import loyaltyserver.MemberEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The jobs of locations and communication, each from the app's start for a member logged in: the partners'
 * locations (list and map, details, the way there), the message board, the contact screen and push notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocationJobsTest {
    private val host = AppHost()
    private val member = host.server.addMember("ann@example.com", "Secret-1")
    private val programme = LocationEndpoints.programme(host.server)

    @After
    fun stop() = host.stop()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Logs the member in and starts the app, on the dashboard. */
    private fun start() {
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
    }

    /** Taps the bottom menu's entry named [title]. */
    private fun bottomMenu(title: String) {
        val menu = host.activity.findViewById<CLMMenuView>(com.talronor.clm.mobileapp.core.R.id.menu)
        menu.selectedItemId = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == title }.itemId
        host.await { true }
    }

    /** Taps the shown text [text] where it is clickable: the row or button that holds it. */
    private fun tap(text: String) {
        val label = host.await { views(host.activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && it.isShown } }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        host.await { true }
    }

    /** Taps the more menu's entry [title] (the bottom menu's "My profile"). */
    private fun moreMenu(title: String) {
        bottomMenu("My profile")
        tap(title)
    }

    private fun locations() {
        programme.parameters["DEFAULT_COUNTRY"] = "PL"
        programme.addLocation("WAW", "Coffee Centre", "P1", "Coffee Co", "Warsaw", "Marszalkowska 1", 52.2297, 21.0122, description = "By the station")
        programme.addLocation("KRK", "Coffee Old Town", "P1", "Coffee Co", "Krakow", "Rynek 2", 50.0614, 19.9372)
        shadowOf(host.app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.2300; longitude = 21.0100; time = 1 }
        shadowOf(host.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
    }

    @Test
    fun theLocationsAreListedAndMarkedOnTheMap() {
        locations()
        start()
        bottomMenu("Locations")
        val screen = host.screen<LocationScreen>()
        host.await { host.texts().containsAll(listOf("Coffee Centre", "Coffee Old Town")) }
        host.await { views(screen).filterIsInstance<MapView>().flatMap { map -> (0 until map.childCount).map { map.getChildAt(it) } }.isNotEmpty() }
    }

    @Test
    fun aPinTappedOnTheMapShowsItsLocationAsTheServerHasItNow() {
        locations()
        start()
        bottomMenu("Locations")
        val screen = host.screen<LocationScreen>()
        val pin = host.await { views(screen).filterIsInstance<MapView>().flatMap { map -> (0 until map.childCount).map { map.getChildAt(it) } }
            .firstOrNull { it.contentDescription == "Coffee Centre" } }
        // As it opens, the screen asks for the list twice and shows the pins with the first reply; a later reply, read
        // before the change below, would land over the details.
        host.settle()
        programme.locations.first().description = "Open till 22"
        pin.performClick()
        host.await { screen.findViewById<TextView>(R.id.locationDetails).takeIf { it.isShown && it.text == "Open till 22" } }
    }

    @Test
    fun aLocationsDetailsAndTheWayThere() {
        locations()
        start()
        bottomMenu("Locations")
        host.screen<LocationScreen>()
        tap("Coffee Centre")
        val details = host.screen<LocationDetailsScreen>()
        host.await { "By the station" in host.texts() }
        details.findViewById<View>(R.id.locationDetailsButtonNavigate).performClick()
        val navigate = host.screen<NavigateScreen>()
        host.await { views(navigate).filterIsInstance<MapView>().flatMap { map -> (0 until map.childCount).map { map.getChildAt(it).contentDescription } }.contains("Coffee Centre") }
    }

    @Test
    fun theMessageBoardListsAndOpensMessages() {
        LocationEndpoints.send(host.server, member, "Welcome", "Hello Anna")
        LocationEndpoints.send(host.server, member, "Birthday", "Double points today")
        start()
        moreMenu("Messages")
        host.screen<MessageBoardScreen>()
        host.await { host.texts().containsAll(listOf("Welcome", "Birthday")) }
        tap("Welcome")
        host.screen<MessageDetailsScreen>()
        host.await { "Hello Anna" in host.texts() }
    }

    @Test
    fun contactCallsTheCallCentreThroughTheDialer() {
        programme.content["contactPhoneNumber1"] = "+48 22 123 45 67"
        shadowOf(host.app as android.app.Application).grantPermissions(Manifest.permission.CALL_PHONE)
        start()
        moreMenu("Contact us")
        val screen = host.screen<ContactScreen>()
        val number = host.await { screen.findViewById<TextView>(com.talronor.clm.mobileapp.communication.R.id.contactPhoneNumber1).takeIf { it.text == "+48 22 123 45 67" } }
        number.performClick()
        val call = shadowOf(host.app as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:+48 22 123 45 67", call.action to call.data.toString())
    }

    /** The counter the more menu shows beside its entry [title], if one is shown. */
    private fun counter(title: String): String? =
        views(host.activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == title && it.isShown }
            ?.let { (it.parent as ViewGroup).getChildAt(1) as? TextView }?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun theMoreMenuCountsUnreadMessagesAndOpeningOneReadsIt() {
        val welcome = LocationEndpoints.send(host.server, member, "Welcome", "Hello Anna")
        LocationEndpoints.send(host.server, member, "Birthday", "Double points today")
        start()
        bottomMenu("My profile")
        host.await { counter("Messages") == "2" }
        tap("Messages")
        tap("Welcome")
        host.screen<MessageDetailsScreen>()
        host.await { "Hello Anna" in host.texts() }
        assertEquals(LocationEndpoints.ACKNOWLEDGED, welcome.status)
        bottomMenu("My profile")
        host.await { counter("Messages") == "1" }
    }

    /** The main activity's controller (the harness stops and restarts no activity that another one covers). */
    @Suppress("UNCHECKED_CAST")
    private fun mainActivity() = (AppHost::class.java.getDeclaredField("running").apply { isAccessible = true }.get(host) as List<ActivityController<*>>)
        .first { it.get() is BaseActivity }

    @Test
    fun thePushTokenReachesTheServerAndATappedNotificationOpensItsMessage() {
        val message = LocationEndpoints.send(host.server, member, "Flash sale", "Half price today")
        // The member accepted the terms and takes the programme's news by push ("O").
        member.data["termsAcceptance"] = listOf("termsAndConditions", "personalDataProcessing", "communications").associateWith {
            mutableMapOf("acceptedVersion" to 1, "memberConsent" to true, "communicationChannels" to listOf(mapOf("code" to "O")))
        }.toMutableMap()
        start()
        val token = FirebaseInstanceId.getInstance().token
        host.await { MemberEndpoints.profile(member).mobileId == token }
        // The member looks at the notifications (the app leaves the front) and taps it: its data come with the launcher
        // intent, the splash screen hands them on to the main activity, and Android brings that back to the front.
        val main = mainActivity()
        main.pause().stop()
        host.app.startActivity(host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!
            .putExtra(ActionModel.ACTION_ID, message.id.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.await { host.activity === main.get() && main.get().intent?.hasExtra(ActionModel.ACTION_ID) == true }
        main.restart().resume()
        host.screen<MessageDetailsScreen>()
        host.await { host.texts().containsAll(listOf("Flash sale", "Half price today")) }
    }

    @Test
    fun withoutAConsentToPushTheTokenIsTakenOffTheServer() {
        start()
        host.await { MemberEndpoints.profile(member).mobileId == "" }
    }

    @Test
    fun anUnreadCountThatCanNotBeHadIsNoneAndTheOtherCountersStay() {
        host.launch()
        // No member is logged in, so the server can't be asked for the member's unread messages.
        val parameters = host.kodein.instance<MenuContract.MenuParameterSource>().getMenuParameters().test()
        val counters = host.await { parameters.values().firstOrNull() }
        assertEquals(3, counters.size)
        assertEquals(0L, counters.single { it.tag == MessageBoardContract.MESSAGE_BOARD_TAG }.value)
    }
}
