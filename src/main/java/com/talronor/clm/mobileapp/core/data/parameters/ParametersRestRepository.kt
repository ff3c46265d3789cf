/*
 * Declares the Retrofit GET endpoints behind the parameters repository, each returning an RxJava
 * Single of the decoded response. Every method puts its program argument in the X-CLM-Program-Id
 * header; Retrofit leaves a header out when its value is null, so a null program sends the request
 * without that header.
 */
package com.talronor.clm.mobileapp.core.data.parameters

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary
import com.talronor.clm.mobileapp.core.data.model.realm.PasswordPolicy

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ParametersRestRepository {

    /**
     * The Long id replaces {id} in the relative path, so id 42 requests password-policies/42.
     */
    @GET("password-policies/{id}")
    fun getPasswordPolicyDetails(@Header("X-CLM-Program-Id") program: String?, @Path("id") id: Long): Single<PasswordPolicy>

    @GET("password-policies")
    fun getPasswordPolicies(@Header("X-CLM-Program-Id") program: String?): Single<List<PasswordPolicy>>

    @GET("parameters/{parameterCode}")
    fun getParameter(@Header("X-CLM-Program-Id") program: String?, @Path("parameterCode") parameterCode: String): Single<Parameter>

    @GET("programs")
    fun getPrograms(@Header("X-CLM-Program-Id") program: String?): Single<List<Program>>

    /**
     * dictionaries and user-dictionaries take the same code in the path and return the same list
     * type, differing only in endpoint.
     */
    @GET("dictionaries/{dictionaryCode}")
    fun getDictionary(@Header("X-CLM-Program-Id") program: String?, @Path("dictionaryCode") dictionaryCode: String): Single<List<Dictionary>>

    @GET("user-dictionaries/{dictionaryCode}")
    fun getPublicDictionary(@Header("X-CLM-Program-Id") program: String?, @Path("dictionaryCode") dictionaryCode: String): Single<List<Dictionary>>

    /**
     * The three attribute endpoints take no path or query values, so the program header is the
     * only input that changes the request.
     */
    @GET("attributes")
    fun getAttributes(@Header("X-CLM-Program-Id") program: String?): Single<List<Attribute>>

    @GET("reward-attributes")
    fun getRewardAttributes(@Header("X-CLM-Program-Id") program: String?): Single<List<Attribute>>

    @GET("partner-attributes")
    fun getPartnerAttributes(@Header("X-CLM-Program-Id") program: String?): Single<List<Attribute>>
}
