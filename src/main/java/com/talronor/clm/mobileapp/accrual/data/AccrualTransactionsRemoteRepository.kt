/*
 * Declares the Retrofit calls for sales accrual: uploading an invoice file as a multipart request,
 * which yields a FileId, and posting a sale request, which yields an AccrualResponse.
 */
package com.talronor.clm.mobileapp.accrual.data

import com.talronor.clm.mobileapp.accrual.data.model.AccrualRequest
import com.talronor.clm.mobileapp.accrual.data.model.AccrualResponse
import com.talronor.clm.mobileapp.accrual.data.model.FileId
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AccrualTransactionsRemoteRepository {

    @Multipart
    @POST("sales-import-invoice")
    fun importInvoice(
        @Header("Authorization") authorization: String,
        @Part file: MultipartBody.Part
    ) : Single<FileId>

    /**
     * The simulate flag is sent as a query parameter, true or false, next to the JSON body, and
     * the caller chooses it on each call.
     */
    @POST("me/sales")
    fun makeSale(
        @Header("Authorization") authorization: String,
        @Body accrualRequest: AccrualRequest,
        @Query("simulate") simulate: Boolean
    ) : Single<AccrualResponse>
}
