package com.talronor.clm.mobileapp.social

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DelegateManagerContract
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Log in, enrolment and connection through a social network. Each network has a delegate that
 * signs in with its provider; the domain codes are those of SocialResultContract ("A" Google,
 * "T" Twitter, "S" Apple).
 */
interface SocialContract {

    interface SocialUseCase : Architecture.UseCase {
        fun login(socialDomain: String, programId: Long?): Maybe<Any>
        fun enroll(socialDomain: String): Maybe<SocialResultContract.SocialEnrollResult>
        fun finalizeB2cEnroll(registrationFormJson: String): Completable
        fun fetchProfile(socialDomain: String, token: String): Single<SocialProfile>
        fun connectWithSocial(socialDomain: String): Maybe<Any>
        fun disconnectFromSocial(socialDomain: String): Completable
    }

    interface SocialRepository : Architecture.LocalRepository {
        fun enroll(socialToken: String, socialDomain: String): Completable
        fun enroll(registrationFormJson: String): Completable
        fun login(socialLoginResult: SocialLoginResult, programId: Long?): Single<Pair<AuthenticationData, UserLoginDetails>>
        fun connectWithSocial(socialToken: String, socialDomain: String, socialKey: String?, clientIdParameterCode: String?): Completable
        fun disconnectFromSocial(socialDomain: String): Completable
    }

    interface SocialDelegatesManager {
        /**
         * A domain with no registered delegate gets one that fails with SocialNotEnabledException.
         */
        fun getDelegate(socialDomain: String): SocialDelegate
    }

    /**
     * Signs in with one provider; getTypeTag gives its domain code.
     */
    interface SocialDelegate : DelegateManagerContract.Delegate {
        fun login(callback: SocialCallback<SocialLoginResult>)
        fun logOut(callback: SocialCallback<Unit>)
        fun fetchProfile(callback: SocialCallback<SocialProfile>)
    }

    interface SocialCallback<T> {
        fun onSuccess(resultSocialData: T)
        fun onCancel()
        fun onError(throwable: Throwable)
    }

    /**
     * What a provider's sign in gives, as the loyalty server takes it.
     */
    class SocialLoginResult(
        val tokenKey: String?,
        val token: String,
        val socialChannel: String,
        val secret: String? = null,
        val clientIdParameterCode: String? = null
    )

    /**
     * The signed-in account, as the enrolment form is filled from it.
     */
    data class SocialProfile(
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val socialLoginResult: SocialLoginResult? = null
    )

    /**
     * The provider is not set up in this app; it counts as a cancelled sign in.
     */
    class SocialNotEnabledException(message: String? = null) : Exception(message)
}
