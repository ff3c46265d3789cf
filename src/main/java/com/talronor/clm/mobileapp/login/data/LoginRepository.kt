/*
 * Serves the login screen's data by sending program lookup and password reset to the remote REST
 * repository and login to the token repository, while local storage comes from BaseRepository.
 * Login pairs the token response with a new login-details object, which LoginUseCase then saves.
 */
package com.talronor.clm.mobileapp.login.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.UserLoginDetailsImpl
import com.talronor.clm.mobileapp.core.data.repository.BaseRepository
import com.talronor.clm.mobileapp.core.data.token.TokenRestRepository
import com.talronor.clm.mobileapp.login.LoginContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class LoginRepository(
    localRepository: Architecture.LocalRepository,
    private val remoteRepository: RestLoginRepository,
    tokenRepository: TokenRestRepository
) : BaseRepository(localRepository), LoginContract.LoginRepository {

    protected val tokenRepository: TokenRestRepository = tokenRepository

    override fun getPrograms(): Single<List<Program>> {
        // Runs the remote request on the IO scheduler and delivers the list on the Android main
        // thread.
        return remoteRepository.getPrograms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun resetPassword(resetPasswordData: ResetPasswordData): Completable {
        // Returned with no scheduling here; ResetPasswordUseCase applies the threading.
        return remoteRepository.resetPassword(resetPasswordData)
    }

    override fun login(login: String, password: String, programId: Long?, scope: String?): Single<Pair<AuthenticationData, UserLoginDetails>> {
        // Built before authorization and captured by the map, so the token result is always paired
        // with this same details object; a null programId reaches authorize as null.
        val details = getUserLoginDetails(login, programId)
        return tokenRepository.authorize(login, password, programId?.toString(), scope)
                .map { tokenData -> Pair(tokenData, details) }
    }

    fun getUserLoginDetails(login: String, programId: Long?) =
        UserLoginDetailsImpl(login = login, programId = programId)
}
