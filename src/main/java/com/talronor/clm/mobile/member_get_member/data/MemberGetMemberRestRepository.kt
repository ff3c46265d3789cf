/*
 * Retrofit endpoints for member-get-member, each returning a Single with one response. The general
 * promotion endpoint is called without credentials. The member-specific endpoints under me require
 * the caller to pass an Authorization header value.
 */
package com.talronor.clm.mobile.member_get_member.data

import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.data.model.WrapperMemberInvited

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface MemberGetMemberRestRepository {

    @GET("mgm-promotion")
    fun getMemberPromotion(): Single<MemberPromotion>

    @GET("me/mgm-promotion")
    fun getMemberPromotionForMember(
        @Header("Authorization") authorization: String
    ): Single<MemberPromotion>

    /**
     * Returns a wrapper object rather than a bare list; the repository extracts its results.
     */
    @GET("me/mgm-promotion/invited-members")
    fun getInvitedMembers(
        @Header("Authorization") authorization: String
    ): Single<WrapperMemberInvited>

}
