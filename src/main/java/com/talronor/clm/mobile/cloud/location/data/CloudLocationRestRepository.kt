/*
 * Retrofit endpoint listing locations with address and geoPos included, filtered by country,
 * partner and status; any parameter passed as null is left out of the query.
 */
package com.talronor.clm.mobile.cloud.location.data

import com.talronor.clm.mobile.cloud.core.WrapperListLocation

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface CloudLocationRestRepository {
    /**
     * Status defaults to "O", so callers that omit it only get locations with that status.
     */
    @GET("locations/?with=address,geoPos")
    fun getLocations(
        @Query("address.country") country : String? = null,
        @Query("partner") partner : String? = null,
        @Query("status") status : String? = "O"
    ): Single<WrapperListLocation>
}
