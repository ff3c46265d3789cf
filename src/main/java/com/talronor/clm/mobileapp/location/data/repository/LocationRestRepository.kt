package com.talronor.clm.mobileapp.location.data.repository

import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl
import com.talronor.clm.mobileapp.location.data.model.Location
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The partner locations of the programme. The Authorization header value is passed whole.
 */
interface LocationRestRepository {

    @GET("locations/?with=address,geoPos")
    fun getLocations(@Header("Authorization") authorization: String?): Single<List<Location>>

    /** The location as the app parses one (the tenant's list gives the same class). */
    @GET("locations/{id}?with=address,geoPos")
    fun getLocation(@Header("Authorization") authorization: String?, @Path("id") id: Long): Single<CloudLocationImpl>
}
