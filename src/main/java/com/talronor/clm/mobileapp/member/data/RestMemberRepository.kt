/*
 * Declares the member-profile HTTP calls as Retrofit methods that return RxJava types. Reads that
 * yield a body return Single, and writes that only report success or failure return Completable.
 * Callers pass the complete Authorization header value on each call; this interface keeps no token
 * and needs no call order.
 */
package com.talronor.clm.mobileapp.member.data

import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.data.model.ChangeResetPassword
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.FirebaseToken
import com.talronor.clm.mobileapp.member.data.model.RequestIdentifier
import com.talronor.clm.mobileapp.member.data.model.SendCustomer
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit endpoints of the member's profile. Calls under "me" identify the member through the
 * Authorization header, whose value is passed whole.
 */
interface RestMemberRepository {

    /**
     * Reads the whole profile, which the converter Retrofit was built with turns into
     * CustomerDetails.
     */
    @GET("me")
    fun getCustomerDetails(@Header("Authorization") token: String): Single<CustomerDetails>

    /**
     * This is the same PATCH on "me" as the next overload. The Kotlin parameter type decides which
     * body is sent; here it is the edited profile.
     */
    @PATCH("me")
    fun editCustomer(@Header("Authorization") token: String, @Body customer: SendCustomer): Completable

    /**
     * The patch body holds only the push token and the mobile id.
     */
    @PATCH("me")
    fun editCustomer(@Header("Authorization") token: String, @Body firebaseToken: FirebaseToken): Completable

    /**
     * Returns the raw response body without conversion, so the caller reads the bytes itself.
     */
    @GET("me/avatar")
    fun getAvatar(@Header("Authorization") token: String): Single<ResponseBody>

    @Multipart
    @POST("me/avatar")
    fun sendAvatar(@Header("Authorization") token: String, @Part avatar: MultipartBody.Part): Completable

    @DELETE("me/avatar")
    fun removeAvatar(@Header("Authorization") token: String): Completable

    @POST("me/password-change")
    fun changePassword(@Header("Authorization") token: String, @Body changePassword: ChangePassword): Completable

    /**
     * The reset link's token is in the body, so no member session is needed.
     */
    @POST("password-change")
    fun changeResetPassword(@Body changePassword: ChangeResetPassword): Completable

    /**
     * Same endpoint and body as the overload above, with an Authorization header added.
     */
    @POST("password-change")
    fun changeResetPassword(@Header("Authorization") token: String, @Body changePassword: ChangeResetPassword): Completable

    @POST("me/identifiers")
    fun requestIdentifier(@Header("Authorization") token: String, @Body requestIdentifier: RequestIdentifier): Completable
}
