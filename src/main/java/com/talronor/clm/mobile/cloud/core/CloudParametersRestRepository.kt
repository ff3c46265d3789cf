/*
 * A Retrofit interface that declares the cloud parameter endpoints as relative GET paths resolved
 * against the Retrofit base URL. Each request is made when its RxJava stream is subscribed.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CloudParametersRestRepository {

    /**
     * Get member password restrictions
     * */
    @GET("member-password-restrictions")
    @Headers("Content-Type: application/json")
    fun getMemberPasswordRestriction(): Observable<CloudPasswordPolicy>

    /**
     * Get member attributes
     * */
    @GET("member-attributes")
    fun getMemberAttributes(
        @Query("type") type: String?,
        @Query("formType") formType: String?
    ): Single<WrapperMemberAttributes>

    /**
     * Get languages
     * */
    @GET("allowed-member-languages")
    fun getLanguages(): Single<WrapperListLanguage>

    /**
     * Get Dictionary
     * */
    @GET("dictionaries")
    fun getDictionary(@Query("dic") dictionaryCode: String) : Single<WrapperListDictionaryType>
}
