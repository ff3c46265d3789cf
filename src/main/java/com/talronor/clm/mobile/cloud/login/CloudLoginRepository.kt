/*
 * Extends the shared login repository for cloud. Password resets go straight to the cloud REST
 * repository. Login is overridden to authorize through the token repository alone. Its result
 * pairs the token, passed through TokenRepository.addToExpiredToken, with the user details looked
 * up for the login and program.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.AuthenticationDataImpl
import com.talronor.clm.mobileapp.core.data.token.TokenRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.login.data.LoginRepository
import com.talronor.clm.mobileapp.login.data.RestLoginRepository
import io.reactivex.Completable
import io.reactivex.Single

class CloudLoginRepository(
        localRepository: Architecture.LocalRepository,
        remoteRepository: RestLoginRepository,
        tokenRepository: TokenRestRepository,
        private val cloudRemoteRepository: CloudRestLoginRepository) :
        LoginRepository(localRepository,
                remoteRepository,
                tokenRepository), CloudLoginContract.CloudLoginRepository {

    override fun resetPassword(resetPasswordData: CloudResetPasswordData): Completable {
        return cloudRemoteRepository.resetPassword(resetPasswordData)
    }

    /**
     * getUserLoginDetails runs once, before the authorize request is built. The program id is sent
     * as a string, or null when absent, and scope is not passed on. The cast to
     * AuthenticationDataImpl fails the Single with a ClassCastException if authorize emits another
     * type.
     */
    override fun login(login: String, password: String, programId: Long?, scope: String?): Single<Pair<AuthenticationData, UserLoginDetails>> =
            getUserLoginDetails(login, programId).let { loginDetails ->
                tokenRepository.authorize(login, password, programId?.toString())
                        .doOnError {
                        }
                        .map { token ->
                            TokenRepository.addToExpiredToken(token as AuthenticationDataImpl) to loginDetails
                        }
            }
}
