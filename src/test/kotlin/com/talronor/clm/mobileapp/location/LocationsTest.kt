/*
 * Checks the tenant's location use case against the server. The fields and init seed four
 * locations, store only partner P1, set the programme's country to PL, grant location permissions
 * and fix the last known GPS position near Warsaw. update runs the use case's update until two
 * locations are listed. The tests then read the list, the distances and the POS list, or fetch one
 * location's details and compare the stored copy. The server is stopped after each test.
 */
package com.talronor.clm.mobileapp.location

import android.Manifest
import android.content.Context
import android.location.LocationManager
import com.talronor.clm.mobile.cloud.data.mapping.CloudLocationModelHandler
import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl
import com.talronor.clm.mobile.cloud.location.data.CloudLocationRepository
import com.talronor.clm.mobile.cloud.location.data.CloudLocationRestRepository
import com.talronor.clm.mobile.cloud.location.domain.CloudLocationUseCase
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.PartApplication.Companion.await
import com.talronor.clm.mobileapp.location.PartApplication.Companion.until
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.data.repository.LocationRestRepository
import com.github.salomonbrys.kodein.instance
import loyaltyserver.LocationEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The partners' locations as the tenant's use case keeps them: which are listed, their distance, their details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class LocationsTest {

    /**
     * Declared first: starting it sets the server property and logs the member in before the later
     * fields read the app's container.
     */
    private val server = PartApplication.serverWithMember()
    private val app = PartApplication.app
    private val kodein = app.kodein
    private val programme = LocationEndpoints.programme(server)
    /**
     * Only WAW has rewardPOSDelivery set, so getPOSLocationList is expected to give just WAW.
     */
    private val warsaw = programme.addLocation("WAW", "Coffee Centre", "P1", "Coffee Co", "Warsaw", "Marszalkowska 1",
        52.2297, 21.0122, rewardPOSDelivery = true, description = "By the station")
    private val krakow = programme.addLocation("KRK", "Coffee Old Town", "P1", "Coffee Co", "Krakow", "Rynek 2", 50.0614, 19.9372)

    /** The tenant's use case as the cloud module builds it. */
    private val useCase = kodein.instance<Retrofit>().let { retrofit ->
        CloudLocationUseCase(kodein.instance(), CloudLocationRepository(kodein.instance(), retrofit.create(LocationRestRepository::class.java),
            kodein.instance(), CloudLocationModelHandler(), retrofit.create(CloudLocationRestRepository::class.java), kodein.instance()),
            kodein.instance(), kodein.instance(), kodein.instance(), kodein.instance(), kodein.instance(), app, kodein.instance(),
            kodein.instance(), kodein.instance())
    }

    init {
        // With the country set to PL, BER (country DE) and TEA (partner P2, never saved locally)
        // are expected to drop out, leaving WAW and KRK.
        programme.parameters["DEFAULT_COUNTRY"] = "PL"
        programme.addLocation("BER", "Coffee Berlin", "P1", "Coffee Co", "Berlin", "Unter den Linden 3", 52.5163, 13.3777, country = "DE")
        programme.addLocation("TEA", "Tea House", "P2", "Tea Ltd", "Warsaw", "Nowy Swiat 5", 52.2319, 21.0200)
        kodein.instance<Architecture.LocalRepository>().save(CloudPartnerImpl("P1", name = "Coffee Co", status = "A"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device's position used for distances: about 0.15 km from WAW and about 252 km from
        // KRK, as the assertions below expect.
        val here = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.2300; longitude = 21.0100; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
    }

    @After
    fun stop() = PartApplication.stop(server)

    /** Fetches the locations (the update goes on for as long as it observes the country parameter). */
    private fun update() {
        // The update keeps running while it observes the parameter, so it is disposed once the
        // list is complete.
        val updating = useCase.updateLocations().subscribe()
        // Two means WAW and KRK; the list is read with a null argument, as in the tests.
        until { useCase.getLocationList(null).size == 2 }
        updating.dispose()
    }

    @Test
    fun theProgrammesCountryLocationsOfStoredPartnersAreListedWithTheirDistance() {
        update()
        val listed = useCase.getLocationList(null).associateBy { it.code }
        assertEquals(setOf("WAW", "KRK"), listed.keys)
        // Distances are in kilometres here: WAW lies about 0.15 km from the fixed position, so it
        // is under 1.
        assertTrue(listed.getValue("WAW").distance!! < 1f)
        // KRK is expected at 252 km, allowing 3 km either way.
        assertEquals(252f, listed.getValue("KRK").distance!!, 3f)
        // Coordinates are kept as strings, with the server's digits as sent.
        assertEquals("52.2297", listed.getValue("WAW").address?.latitude)
        assertEquals(listOf("WAW"), useCase.getPOSLocationList().map { it.code })
    }

    @Test
    fun detailsReplaceTheLocationAndKeepItsDistance() {
        update()
        // Read before the details call, so it can be compared with the distance kept after the
        // replacement.
        val distance = useCase.getLocationList(null).first { it.code == "KRK" }.distance
        // The details are fetched by the server id of KRK, and await idles the main looper until
        // the call completes or fails.
        await(useCase.updateLocation(krakow.id).test()).assertComplete()
        val stored = kodein.instance<Architecture.LocalRepository>().getByCode(Location::class.java, "KRK")!!
        assertEquals(distance, stored.distance)
        // nameAndAddress joins the name, street and city, separated by a comma and a space.
        assertEquals("Coffee Old Town, Rynek 2, Krakow", stored.nameAndAddress)
        // Replacing KRK leaves WAW's stored description as it was seeded.
        assertEquals(warsaw.description, kodein.instance<Architecture.LocalRepository>().getByCode(Location::class.java, "WAW")!!.description)
    }
}
