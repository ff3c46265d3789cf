/*
 * Retrofit endpoints on the signed-in member's own resource. Each call sends the token as the
 * Authorization header with a JSON body and returns a Completable, so no response body is read.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.member.data.realm.CloudChangePassword
import com.talronor.clm.mobile.cloud.member.data.realm.CloudSendCustomer
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface CloudRestMemberRepository {
    @PATCH("me")
    fun editCustomer(@Header("Authorization") token: String, @Body data: CloudSendCustomer): Completable

    /**
     * Posts the fraud flag and optional reason from CloudCloseAccount.
     */
    @POST("me/close")
    fun closeAccount(@Header("Authorization") token: String, @Body data: CloudCloseAccount): Completable

    @POST("me/password-change")
    fun changePassword(@Header("Authorization") token: String, @Body data: CloudChangePassword): Completable
}
