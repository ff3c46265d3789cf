/*
 * Declares the Retrofit endpoints for cloud messages. Both return a Single and send the token in
 * the Authorization header. The count call takes the status as a query parameter. The list call
 * fixes status=S and status=O in its path.
 */
package com.talronor.clm.mobile.cloud.communication

import com.talronor.clm.mobile.cloud.core.WrapperMessageImpl
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CloudMessagesRetrofitRepository {
    @GET("me/messages/count")
    fun getMessageCount(
            @Header("Authorization") authorization: String,
            @Query("status") statuses: String
    ): Single<CloudMessagesCount>

    @GET("me/messages?status=S&status=O")
    fun getMessages(
            @Header("Authorization") authorization: String?
    ): Single<WrapperMessageImpl>
}
