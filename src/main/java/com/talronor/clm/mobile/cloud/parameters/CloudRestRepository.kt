/*
 * Declares a Retrofit GET on the relative path member-password-restrictions that emits the
 * password policy.
 */
package com.talronor.clm.mobile.cloud.parameters

import io.reactivex.Observable
import retrofit2.http.GET

interface CloudRestRepository {

    @GET("member-password-restrictions")
    fun getMemberPasswordRestriction(): Observable<CloudPasswordPolicy>

}
