package com.talronor.clm.mobileapp.location.data.repository

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Google Directions web service: the route between two points ("latitude,longitude").
 */
interface GoogleDirectionsApi {

    @GET("directions/json")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Single<Directions>

    /**
     * The answer's routes; each has the encoded polyline of its whole way.
     */
    class Directions(val routes: List<Route> = emptyList())

    class Route(val overview_polyline: Polyline? = null)

    class Polyline(val points: String = "")

    companion object {
        const val BASE_URL = "https://maps.googleapis.com/maps/api/"
    }
}
