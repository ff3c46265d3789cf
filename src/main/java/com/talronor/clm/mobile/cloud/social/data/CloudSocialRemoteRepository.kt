/*
 * Declares the Retrofit endpoints for social sign-in, for enrollment and for linking or unlinking
 * a social account on the current user. Login returns the authentication data, and the other calls
 * only report success or failure. The two "me/" calls take the Authorization header value from the
 * caller.
 */
package com.talronor.clm.mobile.cloud.social.data

import com.talronor.clm.mobile.cloud.social.data.model.CloudSocialConnectionData
import com.talronor.clm.mobile.cloud.social.data.model.CloudSocialEnrollmentData
import com.talronor.clm.mobile.cloud.social.data.model.CloudSocialLoginData
import com.talronor.clm.mobileapp.core.data.model.realm.AuthenticationDataImpl

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CloudSocialRemoteRepository {
    @POST("social-login")
    fun login(@Body socialLoginData: CloudSocialLoginData): Single<AuthenticationDataImpl>

    @POST("social-enrollment")
    fun enroll(@Body socialEnrollmentData: CloudSocialEnrollmentData): Completable
    /**
     * Posts to the same path as the typed overload, but sends the caller's prebuilt body
     * unchanged.
     */
    @POST("social-enrollment")
    fun enroll(@Body registrationFormJson: RequestBody): Completable

    /**
     * The token string becomes the Authorization header exactly as it is passed in.
     */
    @POST("me/social-connect")
    fun connectWithSocial(@Header("Authorization") token: String, @Body connectData: CloudSocialConnectionData): Completable

    @POST("me/social-disconnect")
    fun disconnectFromSocial(@Header("Authorization") token: String, @Body connectData: CloudSocialConnectionData): Completable
}
