/*
 * Declares the cloud HTTP endpoints as a Retrofit service. Each annotation pairs an HTTP verb with
 * a path that is resolved against the configured base URL, and the return type chooses the Rx
 * stream the call is adapted to. The terms-acceptance calls under me/ carry an Authorization
 * header that the caller supplies. The list endpoints return wrapper objects that the repository
 * unwraps.
 */
package com.talronor.clm.mobile.cloud.data

import com.talronor.clm.mobile.cloud.core.WrapperListContentModelImpl
import com.talronor.clm.mobile.cloud.core.WrapperSupplierImpl
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceSend

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface CloudRetrofitRestRepository {

    @GET("member-profile-restrictions")
    fun getMemberRestiction(): Single<CloudMemberProfileRestriction>

    @GET("tac-acceptance")
    fun getTaCAcceptance(): Single<TermsAcceptance>

    @GET("me/tac-acceptance")
    fun getCustomerTaCAcceptance(@Header("Authorization") authorization: String): Maybe<TermsAcceptance>

    @PUT("me/tac-acceptance")
    fun updateTaCAcceptance(@Header("Authorization") authorization: String, @Body termsAcceptance: TermsAcceptanceSend): Completable

    /**
     * The name argument is substituted into the path, and Retrofit URL-encodes it first.
     */
    @GET("mobile-content/{name}")
    fun getContentModel(@Path("name") name: String): Single<CloudContentModel>

    @GET("mobile-content")
    fun getContentModelList(): Single<WrapperListContentModelImpl>

    @GET("suppliers")
    fun getSupplier(): Single<WrapperSupplierImpl>

    /**
     * Wrapping the body in Response keeps the status and headers available and leaves the raw body
     * for the caller to read.
     */
    @GET("files/{id}")
    fun getContentFile(@Path("id") id: String): Single<Response<ResponseBody>>

}
