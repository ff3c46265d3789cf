/*
 * Coordinates sign in through a social network with the backend's login, enrollment, profile fetch
 * and account linking, and delivers results on the Android main thread. Each social flow first
 * logs the social delegate out and then logs in, turning the delegate's callbacks into a Maybe or
 * Completable in which a cancel or a SocialNotEnabledException completes without a value. The
 * social token then goes to the repository. After a backend login, stored data is cleared except
 * the classes in notRemovableClasses, and the token and the logged-in user are saved. An
 * enrollment error whose body has the incomplete-data code becomes a result that carries the
 * registration form.
 */
package com.talronor.clm.mobileapp.social.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.social.SocialContract
import com.talronor.clm.mobileapp.social.data.SocialEnrollError
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.json.JSONObject

import retrofit2.HttpException

open class SocialUseCase(
    private val delegatesManager: SocialContract.SocialDelegatesManager,
    private val socialRepository: SocialContract.SocialRepository,
    private val realmDataConfig: RealmDataConfiguration,
    private val errorHandler: Architecture.ErrorHandler,
    schedulerApplier: Architecture.SchedulerApplier,
    applicationState: ApplicationContract.ApplicationState
) : UseCase(schedulerApplier, applicationState), SocialContract.SocialUseCase {

    override fun login(socialDomain: String, programId: Long?): Maybe<Any> {
        // Completes empty if the social sign in is cancelled; otherwise programId goes unchanged
        // to the backend login.
        return performSocialCleanLogin(delegatesManager.getDelegate(socialDomain))
            .flatMap { performB2cLogin(it, programId).toMaybe().cast(Any::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun enroll(socialDomain: String) : Maybe<SocialResultContract.SocialEnrollResult> {
        // The enroll request with the social token and channel must succeed before the backend
        // login runs, which gets a null programId; only that successful path maps to
        // SocialEnrollSuccess.
        return performSocialCleanLogin(delegatesManager.getDelegate(socialDomain))
            .flatMap { socialLoginResult ->
                socialRepository.enroll(socialLoginResult.token, socialLoginResult.socialChannel)
                    .subscribeOn(Schedulers.io())
                    .andThen(performB2cLogin(socialLoginResult, null))
                    .map<SocialResultContract.SocialEnrollResult> { SocialResultContract.SocialEnrollResult.SocialEnrollSuccess }
                    .map {  when(it) {
                            is SocialResultContract.SocialEnrollResult.SocialEnrollSuccess -> SocialResultContract.SocialEnrollResult.SocialEnrollSuccess
                            is SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData -> SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData(it.registrationFormJson)
                        }
                    }
                    .onErrorResumeNext(::handleEnrollError)
                    .compose(errorHandler.handleSingleError())
                    .toMaybe()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The form is parsed into a SocialLoginResult while the chain is built, before enroll is
     * subscribed, so a parse failure throws from this method rather than through the returned
     * stream.
     */
    override fun finalizeB2cEnroll(registrationFormJson: String): Completable {
        return socialRepository.enroll(registrationFormJson)
            .subscribeOn(Schedulers.io())
            .andThen(performB2cLogin(extractSocialDataFromRegistrationForm(registrationFormJson), null))
            .observeOn(AndroidSchedulers.mainThread())
            .toCompletable()
    }

    override fun fetchProfile(socialDomain: String, token: String): Single<SocialContract.SocialProfile> {
        // A cancelled or not-enabled fetch completes the Maybe empty, which toSingle turns into a
        // NoSuchElementException error.
        return performSocialProfileFetch(delegatesManager.getDelegate(socialDomain))
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** A connection made gives the sign in it was made with; a cancelled sign in completes empty. */
    override fun connectWithSocial(socialDomain: String) : Maybe<Any> {
        return performSocialCleanLogin(delegatesManager.getDelegate(socialDomain))
            .flatMap {
                // Links the account only after the social sign in succeeds, then re-emits that
                // sign-in result so the caller gets it.
                socialRepository.connectWithSocial(it.token, socialDomain, it.tokenKey, it.clientIdParameterCode).andThen(Maybe.just<Any>(it))
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun disconnectFromSocial(socialDomain: String): Completable {
        return socialRepository.disconnectFromSocial(socialDomain)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The pair's first item is saved and emitted, and its second is marked logged in and saved.
     * Because observeOn comes before flatMap, the removal and saves run on the main thread.
     */
    protected fun performB2cLogin(socialLoginResult: SocialContract.SocialLoginResult, programId: Long?): Single<AuthenticationData> {
        return socialRepository.login(socialLoginResult, programId)
            .compose(errorHandler.handleSingleError())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { tokenAndUser ->
                socialRepository.removeAllDataExcept(*realmDataConfig.notRemovableClasses)
                // Must come after removeAllDataExcept, or the fresh token could be wiped with the
                // old data.
                socialRepository.save(tokenAndUser.first)
                // Emits only when the repository invokes the save callback, so subscribers see the
                // token after the user is stored.
                Single.create<AuthenticationData> {
                    tokenAndUser.second.loggedIn = true
                    socialRepository.save(tokenAndUser.second) { it.onSuccess(tokenAndUser.first) }
                }
            }
    }

    /**
     * Logout runs first so the login starts from a clean session; a cancelled or not-enabled
     * logout still completes, but a logout error stops the login.
     */
    protected fun performSocialCleanLogin(delegate: SocialContract.SocialDelegate) =
        performSocialLogOut(delegate)
            .andThen(performSocialLogin(delegate))

    protected fun performSocialLogin(delegate: SocialContract.SocialDelegate) =
        Maybe.create<SocialContract.SocialLoginResult> { buildSocialCallbackFromMaybeEmitter(it).run(delegate::login) }

    protected fun performSocialLogOut(delegate: SocialContract.SocialDelegate) =
        Completable.create { buildSocialCallbackFromCompletableEmitter(it).run(delegate::logOut) }

    protected fun performSocialProfileFetch(delegate: SocialContract.SocialDelegate) =
        Maybe.create<SocialContract.SocialProfile> { buildSocialCallbackFromMaybeEmitter(it).run(delegate::fetchProfile) }
            .toSingle()

    /**
     * Adapts a delegate callback to a Maybe: success emits, cancel completes empty.
     */
    protected fun <T : Any> buildSocialCallbackFromMaybeEmitter(maybeEmitter: MaybeEmitter<T>) : SocialContract.SocialCallback<T> =
        object: SocialContract.SocialCallback<T> {
            override fun onSuccess(resultSocialData: T) {
                maybeEmitter.onSuccess(resultSocialData)
            }

            override fun onCancel() {
                maybeEmitter.onComplete()
            }

            override fun onError(throwable: Throwable) {
                maybeEmitter.run {
                    // A network that is not enabled is treated like a cancel, not a failure.
                    if (throwable is SocialContract.SocialNotEnabledException)
                        onComplete()
                    else
                        onError(throwable)
                }
            }

        }

    /**
     * Same mapping for calls that have no result, where success and cancel both just complete.
     */
    protected fun buildSocialCallbackFromCompletableEmitter(completableEmitter: CompletableEmitter) : SocialContract.SocialCallback<Unit> =
        object: SocialContract.SocialCallback<Unit> {
            override fun onSuccess(resultSocialData: Unit) {
                completableEmitter.onComplete()
            }

            override fun onCancel() {
                completableEmitter.onComplete()
            }

            override fun onError(throwable: Throwable) {
                completableEmitter.run {
                    if (throwable is SocialContract.SocialNotEnabledException)
                        onComplete()
                    else
                        onError(throwable)
                }
            }

        }

    protected fun handleEnrollError(error: Throwable): Single<SocialResultContract.SocialEnrollResult> {
        val adapter = Moshi.Builder().build().adapter(SocialEnrollError::class.java)

        try {
            // Errors that are not HTTP, or that have no error body, pass through unchanged.
            val httpException = (error as? HttpException)?.response()?.errorBody() ?: return Single.error(error)
            // IOExceptions from reading or parsing the body are caught below and also give back
            // the original error.
            val socialEnrollError = adapter.fromJson(httpException.string()) ?: return Single.error(error)

            // For example, a body whose error is INCOMPLETE_SOCIAL_DATA yields
            // SocialEnrollIncompleteData, while any other code re-emits the HttpException for
            // errorHandler.
            return if(socialEnrollError.error == "INCOMPLETE_SOCIAL_DATA")
                // The form field is re-serialized through JSONObject into a compact JSON string
                // for the result.
                Single.just(SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData(JSONObject(socialEnrollError.errorSocialRegistrationForm).toString()))
            else Single.error(error)

        } catch (exception: IOException) {
           return Single.error(error)
        }
    }

    private fun extractSocialDataFromRegistrationForm(registrationFormJson: String): SocialContract.SocialLoginResult {
        // Reads the whole registration form as a SocialLoginResult; a null parse result throws a
        // NullPointerException.
        return Moshi.Builder().build().adapter(SocialContract.SocialLoginResult::class.java).fromJson(registrationFormJson)!!
    }

}
