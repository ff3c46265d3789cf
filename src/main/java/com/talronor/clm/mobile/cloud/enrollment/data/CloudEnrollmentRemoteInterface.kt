/*
 * Retrofit endpoints that post a CloudEnrollmentData body to enrollment or social-enrollment, with
 * a Completable reporting only success or failure.
 */
package com.talronor.clm.mobile.cloud.enrollment.data

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface CloudEnrollmentRemoteInterface {
    @POST("enrollment")
    fun enroll(@Body data: CloudEnrollmentData): Completable

    @POST("social-enrollment")
    fun socialEnroll(@Body data: CloudEnrollmentData): Completable
}
