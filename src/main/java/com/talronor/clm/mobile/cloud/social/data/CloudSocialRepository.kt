/*
 * Implements the social repository contract on top of the Retrofit interface by building request
 * bodies from plain arguments. Login responses are paired with user login details that carry the
 * caller's program id. Connect and disconnect first obtain the current auth token, then send it as
 * the Authorization header. Every local-repository method is passed straight to localRepository
 * through Kotlin delegation. Nothing subscribes here, so no request runs until the caller
 * subscribes to the returned Rx type.
 */
package com.talronor.clm.mobile.cloud.social.data

import com.talronor.clm.mobile.cloud.social.data.model.CloudSocialConnectionData
import com.talronor.clm.mobile.cloud.social.data.model.CloudSocialEnrollmentData
import com.talronor.clm.mobile.cloud.social.data.model.CloudSocialLoginData
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.UserLoginDetailsImpl
import com.talronor.clm.mobileapp.social.SocialContract

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class CloudSocialRepository(
    private val tokenRepository: Architecture.TokenRepository,
    private val remoteRepository: CloudSocialRemoteRepository,
    private val localRepository: Architecture.LocalRepository
) : SocialContract.SocialRepository, Architecture.LocalRepository by localRepository {

    override fun enroll(socialToken: String, socialDomain: String): Completable =
        remoteRepository.enroll(CloudSocialEnrollmentData(socialToken, socialDomain))

    /**
     * Parsing into a JSONObject and then back to a string fails with a JSONException at call time,
     * before any Completable exists, if the text is not a JSON object.
     */
    override fun enroll(registrationFormJson: String): Completable {
        val jsonBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(registrationFormJson).toString()
        )
        return remoteRepository.enroll(jsonBody)
    }

    override fun login(
        socialLoginResult: SocialContract.SocialLoginResult,
        programId: Long?
    ): Single<Pair<AuthenticationData, UserLoginDetails>> =
        remoteRepository.login(
            CloudSocialLoginData(
                socialLoginResult.token,
                socialLoginResult.tokenKey,
                socialLoginResult.socialChannel,
                socialLoginResult.clientIdParameterCode
            )
        ).map {
            // programId may be null and is stored as given.
            Pair(it, UserLoginDetailsImpl(programId = programId))
        }

    /**
     * observeOn(Schedulers.io()) moves the token's delivery onto an IO thread. The remote call is
     * therefore built and subscribed there, and it only runs once a token arrives.
     */
    override fun connectWithSocial(
        socialToken: String,
        socialDomain: String,
        socialKey: String?,
        clientIdParameterCode: String?
    ): Completable =
        tokenRepository.getToken().observeOn(Schedulers.io())
            .flatMapCompletable { token ->
                remoteRepository.connectWithSocial(
                    token.token,
                    CloudSocialConnectionData(
                        socialToken,
                        socialDomain,
                        socialKey,
                        clientIdParameterCode
                    )
                )
            }

    /**
     * Sends no social token, so only the domain identifies which link to remove.
     */
    override fun disconnectFromSocial(
        socialDomain: String
    ): Completable =
        tokenRepository.getToken().observeOn(Schedulers.io())
            .flatMapCompletable { token ->
                remoteRepository.disconnectFromSocial(
                    token.token,
                    CloudSocialConnectionData(null, socialDomain)
                )
            }
}
