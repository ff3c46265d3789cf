/*
 * Produces request tokens for the cloud build on top of the shared token repository.
 * getTokenWithScope resolves a program id from local storage and marks the shared token state as
 * validating. It then waits on that state stream until it reports valid, and only then formats the
 * stored authentication data into a TokenModel. revokeToken sends the current refresh token to the
 * cloud revoke endpoint.
 */
package com.talronor.clm.mobile.cloud.data.token

import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.TokenRepository.TokenState
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.TokenModel
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudTokenRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: TokenRestRepository,
    private val cloudRemoteRepository: CloudTokenRestRepository,
    userRepository: UserContract.UserRepository
): TokenRepository(localRepository, remoteRepository, userRepository), CloudContract.CloudTokenRepository {

    override fun getTokenWithScope(scope: String): Single<TokenModel> {
        val selectedProgram = localRepository.getByCode(LocalPreferences::class.java, Program.SELECTED_PROGRAM)
        // A stored value of the literal text "null" counts the same as no selection and leaves
        // programId null.
        var programId: String? = if (selectedProgram != null && selectedProgram.value != "null") selectedProgram.value else null
        // With a program selected, the id is taken from the stored login details
        if (programId != null) {
            programId = localRepository.get(UserLoginDetails::class.java)?.programId?.toString()
        }

        // Marks validation as started before listening for the result below.
        tokenStateTracker.onNext(TokenState.VALIDATION_IN_PROGRESS)
        return tokenStateTracker
            .filter {
                // Locking the tracker makes the check and the re-emit on INVALID one step, so an
                // invalid result sets the state back to in-progress and the wait goes on rather
                // than failing.
                synchronized(tokenStateTracker) {
                    if (it == TokenState.INVALID) {
                        tokenStateTracker.onNext(TokenState.VALIDATION_IN_PROGRESS)
                    }
                }
                it == TokenState.VALID
            }
            .take(1L).singleElement().toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Reads the stored authentication data on the main thread. If none is stored, the
                // !! throws and the Single fails with that error.
                Single.fromCallable{localRepository.get(AuthenticationData::class.java)!!}
                    .map {
                        // A resolved program id is carried in the token; otherwise the
                        // one-argument TokenModel is built.
                        programId?.let { programId ->
                            TokenModel(formatRequestAuthToken(it), programId)
                        } ?: run {
                            TokenModel(formatRequestAuthToken(it))
                        }
                    }
            }
    }

    override fun updateTokenWithScope(scope: String): Observable<Boolean> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Completes when the remote revoke call completes; a failure in getToken or in the request
     * fails the Completable.
     */
    override fun revokeToken(): Completable = getToken().observeOn(Schedulers.io())
        .flatMapCompletable { cloudRemoteRepository.revokeToken(it.refreshToken) }

}
