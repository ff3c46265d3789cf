/*
 * Declares the signed-in user's message endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method sends one HTTP request when its RxJava result is subscribed.
 * Every method takes the full Authorization header value from the caller, and responses are
 * converted into the message model types.
 */
package com.talronor.clm.mobileapp.communication.data.repositories

import com.talronor.clm.mobileapp.communication.data.model.Message
import com.talronor.clm.mobileapp.communication.data.model.MessagesCount
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesRetrofitRepository {

    @GET("me/messages-count")
    fun getMessagesCount(
        @Header("Authorization") authorization: String,
        @Query("status") status: String
    ): Single<MessagesCount>

    /**
     * The statuses filter goes out as one query value, so several statuses must already be joined
     * by the caller.
     */
    @GET("me/messages")
    fun getMessages(
        @Header("Authorization") authorization: String,
        @Query("statuses") statuses: String
    ): Single<List<Message>>

    @GET("me/messages/{code}")
    fun getMessageDetails(
        @Header("Authorization") authorization: String,
        @Path("code") code: Long
    ): Single<Message>

    /**
     * This POST sends no body. The Completable only reports whether the request succeeded, with no
     * response data.
     */
    @POST("me/messages/{id}/acknowledge")
    @Headers("Content-Type: application/json")
    fun acknowledgeMessage(
        @Header("Authorization") authorization: String,
        @Path("id") id: Long
    ): Completable


    @POST("me/messages/{id}/delete")
    @Headers("Content-Type: application/json")
    fun deleteMessage(
        @Header("Authorization") authorization: String,
        @Path("id") id: Long
    ): Completable
}
