/*
 * Declares the Retrofit calls for logging in, refreshing and revoking tokens, each sent as a
 * form-encoded POST. Login and refresh return new authentication data, while revoke only signals
 * completion. channel defaults to Channel.MOBILE, and Retrofit leaves null optional fields such as
 * program_id or scope out of the form.
 */
package com.talronor.clm.mobileapp.core.data.token

import com.talronor.clm.mobileapp.core.data.Channel
import com.talronor.clm.mobileapp.core.data.model.realm.AuthenticationDataImpl
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenRestRepository {

    @FormUrlEncoded
    @POST("login")
    fun authorize(
        @Field("username") username: String = "",
        @Field("password") password: String = "",
        @Field("program_id") programId: String? = null,
        @Field("scope") scope: String? = null,
        @Field("channel") channel: String = Channel.MOBILE
    ): Single<AuthenticationDataImpl>

    @FormUrlEncoded
    @POST("refresh-token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("program_id") programId: String? = null,
        @Field("channel") channel: String  = Channel.MOBILE,
        @Field("scope") scope: String? = null
    ): Single<AuthenticationDataImpl>

    /**
     * TokenRepository passes only the refresh token here, so program_id and program_code stay null
     * and are omitted.
     */
    @FormUrlEncoded
    @POST("revoke_token")
    fun revokeToken(
            @Field("refresh_token") refreshToken: String = "",
            @Field("program_id") programId: String? = null,
            @Field("program_code") programCode: String? = null
    ): Completable

}
