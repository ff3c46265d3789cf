/*
 * Drives the locations screen's map under Robolectric. The fields start a server with a logged-in
 * member, and init seeds two locations of partner P1 and saves P1 locally. The test builds the
 * base activity and navigates to the navigator's current screen. Markers are read as the children
 * of every MapView found by the recursive views walk. It waits for one cluster marker, taps it,
 * waits for two markers, taps the one described as Coffee Centre and checks the details labels.
 */
package com.talronor.clm.mobileapp.location

import android.view.View
import android.view.ViewGroup
import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.Navigator.NavigationScreen
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.location.PartApplication.Companion.until
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.maps.MapView
import loyaltyserver.LocationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The locations screen's map: the server's locations as markers, a tap on one shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class LocationMapTest {

    /**
     * Declared first because starting it also sets the server property and stores the member's
     * token, which the seeding in init relies on.
     */
    private val server = PartApplication.serverWithMember()
    private val kodein = PartApplication.app.kodein

    init {
        LocationEndpoints.programme(server).apply {
            // This description is the text the details label is later expected to show.
            addLocation("WAW", "Coffee Centre", "P1", "Coffee Co", "Warsaw", "Marszalkowska 1", 52.2297, 21.0122, description = "By the station")
            addLocation("KRK", "Coffee Old Town", "P1", "Coffee Co", "Krakow", "Rynek 2", 50.0614, 19.9372)
        }
        kodein.instance<Architecture.LocalRepository>().save(CloudPartnerImpl("P1", name = "Coffee Co", status = "A"))
    }

    @After
    fun stop() = PartApplication.stop(server)

    /**
     * Depth-first list of the root and all its descendants, root first; a view that is not a
     * ViewGroup gives just itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theLocationsAreMarkersAndATapOnOneShowsItsDetails() {
        // setup() takes the activity through create, start and resume, so it has a window and a
        // decor view.
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val navigator = kodein.instance<Architecture.Navigator<NavigationScreen>>()
        // Navigating to the current screen, LocationScreen.ENTRY from PartApplication's navigator,
        // puts the locations screen into the activity.
        navigator.navigate(navigator.currentScreen(), null)
        val decor = activity.window.decorView
        // Re-read on each call, since the map replaces its child views as the camera moves.
        fun markers() = views(decor).filterIsInstance<MapView>().flatMap { map -> (0 until map.childCount).map { map.getChildAt(it) } }

        // Polls the main looper; until throws after 500 failed checks.
        until { markers().isNotEmpty() }
        // Both cafés are one cluster at the first zoom; its marker brings the camera to them.
        markers().single().performClick()
        until { markers().size == 2 }
        // Each marker's content description carries its location's name.
        markers().first { it.contentDescription == "Coffee Centre" }.performClick()
        until { decor.findViewById<CLMLabel>(R.id.locationDetails).text.toString() == "By the station" }
        assertEquals("Coffee Centre", decor.findViewById<CLMLabel>(R.id.name).text.toString())
    }
}
