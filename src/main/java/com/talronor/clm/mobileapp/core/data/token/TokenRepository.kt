/*
 * Supplies access tokens for requests and coordinates refreshes through a shared state subject
 * that starts as VALID. requestUpdate moves it to INVALID, and a getToken caller that sees INVALID
 * moves it to VALIDATION_IN_PROGRESS, then waits for VALID. updateToken reacts to
 * VALIDATION_IN_PROGRESS by running refreshToken. That exchanges the stored refresh token, saves
 * the result and sets VALID, so updateToken must be subscribed for waiting getToken calls to
 * finish.
 */
package com.talronor.clm.mobileapp.core.data.token

import com.auth0.android.jwt.JWT
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.TokenModel
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.AuthenticationDataImpl
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

open class TokenRepository (
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: TokenRestRepository,
    private val userRepository: UserContract.UserRepository
) : Architecture.TokenRepository {
    /**
     * As a BehaviorSubject it replays the current state to each new subscriber, so getToken
     * resolves at once when the state is already VALID.
     */
    val tokenStateTracker = BehaviorSubject.createDefault(Architecture.TokenRepository.TokenState.VALID)

    init {
        localRepository.registerType(AuthenticationData::class.java, AuthenticationDataImpl::class.java)
    }

    companion object {
        /**
         * Sets the expiry time of [authData] from the expiry date of its refresh token.
         *
         * @return the same [authData]
         */
        fun addToExpiredToken(authData: AuthenticationData): AuthenticationData {
            val jwt = JWT(authData.refresh_token)
            val expiredAt = jwt.expiresAt

            // expiresAt is null when the token has no expiry claim, which leaves
            // expired_token_time null; otherwise the value is epoch milliseconds.
            authData.expired_token_time = expiredAt?.time
            return authData
        }
    }

    override fun isLoggedIn()  = userRepository.isLoggedIn()

    override fun requestUpdate() {
        // Only VALID is moved to INVALID, so repeated calls while a refresh is pending change
        // nothing; the lock is shared with the filter in getToken.
        synchronized(tokenStateTracker) {
            if(tokenStateTracker.value == Architecture.TokenRepository.TokenState.VALID)
                tokenStateTracker.onNext(Architecture.TokenRepository.TokenState.INVALID)
        }
    }

    override fun updateToken() : Observable<Boolean> {
        // Each VALIDATION_IN_PROGRESS emission starts one refresh. A failure becomes false, so
        // this stream keeps running, but the state stays VALIDATION_IN_PROGRESS until something
        // sets it again.
        return tokenStateTracker.observeOn(AndroidSchedulers.mainThread())
                .filter { it == Architecture.TokenRepository.TokenState.VALIDATION_IN_PROGRESS }
                .flatMap { refreshToken().toObservable<Boolean>().map { true }
                        .onErrorReturn { false } }
    }

    override fun getTokenOrGuest(): Single<TokenModel> {
        var program = localRepository.getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)?.value
        // A stored literal "null" string counts as no selected program.
        if(program == "null") program = null

        // Guests get a TokenModel built only from the program id.
        if(!userRepository.isLoggedIn())
            return Single.just(TokenModel(programId = program))

        return getToken()
    }

    override fun getTemporaryToken(login: String?, password: String?, scope: String?) : Single<TokenModel> {
        var program = localRepository.getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)?.value
        if(program == "null") program = null

        // A null login or password is sent as an empty string, and this path neither saves the
        // result nor changes the token state.
        return remoteRepository.authorize(login.orEmpty(), password.orEmpty(), program, scope)
                .map { authData ->
                    if(program != null)
                        TokenModel(formatRequestAuthToken(authData), authData.refresh_token, program)
                    else
                        TokenModel(formatRequestAuthToken(authData), authData.refresh_token)
                }
    }

    /**
     * If [isForceRefreshToken] is true it will try refresh token request.
     *
     * @param isForceRefreshToken flag indicates that token should be refreshed with refresh_token
     * @param withoutTokenType flag indicates that token_type should not be used
     */
    override fun getToken(isForceRefreshToken: Boolean, withoutTokenType: Boolean, refreshScope: String?): Single<TokenModel> {
        val authData = localRepository.getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)

        // A refresh with the scope runs first, so the token returned below is the refreshed one.
        val scopeRefresh = if(refreshScope != "") refreshToken(scope = refreshScope) else Completable.complete()

        // Only when a real program is selected is the id replaced by the one in the stored
        // UserLoginDetails, which is null if no such details exist.
        var program = if(authData?.value != null && authData.value != "null") authData.value else null
        if(program != null) {
            program = localRepository.get(UserLoginDetails::class.java)?.programId?.toString()
        }

        if(isForceRefreshToken) {
            // Forcing sets VALIDATION_IN_PROGRESS directly, so updateToken starts a refresh and
            // the wait below holds until it sets VALID.
            tokenStateTracker.onNext(Architecture.TokenRepository.TokenState.VALIDATION_IN_PROGRESS)
        }

        return scopeRefresh.andThen(tokenStateTracker.filter { tokenState ->
            synchronized(tokenStateTracker) {
                // A caller that sees INVALID moves the state to VALIDATION_IN_PROGRESS, which
                // updateToken picks up, and then keeps waiting for VALID.
                if(tokenState == Architecture.TokenRepository.TokenState.INVALID){
                    tokenStateTracker.onNext(Architecture.TokenRepository.TokenState.VALIDATION_IN_PROGRESS)
                }
            }
            // take(1) ends the wait at the first VALID; the Single stays pending while the state
            // is anything else.
            tokenState == Architecture.TokenRepository.TokenState.VALID
        }
            .take(1).singleElement().toSingle())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Reading after VALID returns the most recently saved token; a missing record
                // makes !! throw, and fromCallable turns that into an error of the Single.
                Single.fromCallable { localRepository.get(AuthenticationData::class.java)!! }
                        .map { authData ->
                            if(program != null)
                                TokenModel(formatRequestAuthToken(authData, withoutTokenType), authData.refresh_token, program)
                            else
                                TokenModel(formatRequestAuthToken(authData, withoutTokenType), authData.refresh_token)
                        }
            }
    }

    /**
     * Reads stored data without waiting on the token state and yields null when access token,
     * token type and refresh token are all blank.
     */
    override fun getTokenForImage(): Single<TokenModel?> {
        return Single.defer {
            Single.just(localRepository.get(AuthenticationData::class.java)!!)
        }.doOnError {
            Single.just(AuthenticationDataImpl())
        }.subscribeOn(AndroidSchedulers.mainThread())
            .map { authData ->
                if (authData.access_token.isBlank() && authData.token_type.isBlank() && authData.refresh_token.isBlank()) null
                else TokenModel(formatRequestAuthToken(authData))
            }
    }

    /**
     * Revokes the token
     */
    override fun revokeToken() = getToken().observeOn(Schedulers.io())
            .flatMapCompletable { remoteRepository.revokeToken(it.refreshToken) }

    override fun getAuthenticationData() = localRepository.get(AuthenticationData::class.java)

    override fun setTokenTracker(tokenState: Architecture.TokenRepository.TokenState) {
        // Setting INVALID makes the next getToken caller start validation, while setting VALID
        // releases the callers that are waiting.
        tokenStateTracker.onNext(tokenState)
    }

    private fun refreshToken(scope: String? = null) : Completable {
        var program = localRepository.getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)?.value
        if(program == "null") program = null

        // Sends the stored refresh token with the selected program and scope, stores the response
        // with its expiry set, and then marks the state VALID.
        return createTokenModelObservable()
            .flatMap { authData -> remoteRepository.refreshToken(authData.refresh_token, program, scope = scope).subscribeOn(Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                ClmLogger.log("Refresh token error ${it.localizedMessage}")
                // Rethrowing keeps the error in the chain, so VALID is never published and
                // updateToken maps the failure to false.
                throw it
            }
            .flatMap {
                val authenticationData = addToExpiredToken(it)
                ClmLogger.log("get Refresh token")
                // Completes only inside the save callback, so VALID is published after the new
                // token is stored.
                Single.create<Boolean> {emitter ->
                    localRepository.save(authenticationData) {
                        emitter.onSuccess(true)
                    }
                }
            }
            .flatMapCompletable {
                ClmLogger.log("Refresh token success")
                tokenStateTracker.onNext(Architecture.TokenRepository.TokenState.VALID)
                Completable.complete()
            }
    }

    protected fun createTokenModelObservable(): Single<AuthenticationData> {
        // Takes the first non-null stored value; if the source completes without one,
        // singleOrError fails.
        return localRepository.getObservable(AuthenticationData::class.java)
                .filter { authData -> authData.value != null }
                .map { authData -> authData.value!! }
                .take(1).singleOrError()
    }

    /**
     * Returns full valid token for the request
     */
    protected fun formatRequestAuthToken(authData: AuthenticationData, withoutTokenType: Boolean = false): String {
        // With token_type "Bearer" and access_token "abc" the result is "Bearer abc"; an empty
        // token_type or withoutTokenType gives just "abc".
        if(authData.token_type.isNotEmpty() && !withoutTokenType) {
            return "${authData.token_type} ${authData.access_token}"
        } else {
            return authData.access_token
        }
    }
}
