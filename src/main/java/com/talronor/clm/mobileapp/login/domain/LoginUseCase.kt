/*
 * Coordinates password login and biometric sign-in for the login screen. Password login authorizes
 * through the repository, then in one zipped step clears another user's local data and saves the
 * token, an AuthData header string and the logged-in user details. Only after all four steps
 * finish does it mark the token tracker VALID. Biometric checks combine device support, the
 * "useBiometrics" local preference ("T" means on) and a stored refresh token, and
 * askAboutBiometric writes the user's answer back to that preference.
 */
package com.talronor.clm.mobileapp.login.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.data.model.realm.AuthData
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.data.Program
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4

open class LoginUseCase(
    private val errorHandler: Architecture.ErrorHandler,
    private val schedulerApplier: Architecture.SchedulerApplier,
    private val repository: LoginContract.LoginRepository,
    private val userRepository: UserContract.UserRepository,
    private val biometric: BiometricContract.Biometric,
    private val tokenRepository: Architecture.TokenRepository,
    private val applicationState: ApplicationContract.ApplicationState,
    private val realmDataConfig: RealmDataConfiguration,
    private val parametersUseCase: ParametersContract.ParametersUseCase
) : UseCase(schedulerApplier, applicationState), LoginContract.LoginUseCase {

    override fun biometricAuth(username: String, success: () -> Unit) {
        biometric.showPrompt(username, {
            // On a successful prompt the stored user is flagged loggedIn and saved again; success
            // runs from the save callback, so it follows the write.
            repository.save(userRepository.getUser()?.apply { loggedIn = true }) { success() }
        })
    }

    override fun askAboutBiometric(username: String): Completable {
        return biometric.showPromptIfUseBiometric(username)
            .flatMapCompletable {
                // A null answer leaves the preference unchanged.
                saveUseBiometrics(it)
            }
            .compose(schedulerApplier.changeToForeground())
    }

    override fun doSupportBiometric(): Boolean {
        return when {
            !biometric.doSupportBiometric() -> false
            !isBiometricOn() -> false
            // Biometric login needs a stored refresh token, so missing authentication data also
            // gives false.
            tokenRepository.getAuthenticationData()?.refresh_token == null -> false
            else -> true
        }
    }

    override fun doAskAboutBiometric(): Boolean =
        when {
            !biometric.doSupportBiometric() -> false
            // Offer the question only when biometrics are supported and not already on: a
            // preference of "F", or none yet, gives true.
            isBiometricOn() -> false
            else -> true
        }

    override fun getUser(): UserLoginDetails? = userRepository.getUser()

    override fun getPrograms(): Observable<List<Program>> {
        return repository.getPrograms().toObservable()
    }

    override fun login(username: String, password: String, programId: Long?, scope: String?): Completable {
        // These composers wrap only the authorize call; the saves below start after its result
        // arrives.
        return repository.login(username, password, programId, scope)
            .compose(schedulerApplier.startOnBackgroundSingle())
            .compose(schedulerApplier.changeToForegroundSingle())
            .compose(errorHandler.handleSingleError())
            .flatMap { tokenAndUser ->
                Single.zip(
                    Single.create<Boolean> { emitter ->
                        // A different user logs in: drop the previous user's local data
                        val user: UserLoginDetails? = getUser()
                        // No stored user, or a different login (stored "alice", new "bob"),
                        // removes all local data except notRemovableClasses. Single.zip subscribes
                        // its sources in order and this removal runs synchronously, so it finishes
                        // before the saves below start.
                        if (user?.login != username) {
                            realmDataConfig.notRemovableClasses.let {
                                repository.removeAllDataExcept(*it)
                            }
                        }
                        emitter.onSuccess(true)
                    },
                    Single.create<Boolean> { emitter ->
                        repository.save(tokenAndUser.first) { emitter.onSuccess(true) }
                    },
                    Single.create<Boolean> { emitter ->
                        repository.save(AuthData("${tokenAndUser.first.token_type} ${tokenAndUser.first.access_token}", programId?.toString())) { emitter.onSuccess(true) }
                    },
                    Single.create<Boolean> { emitter ->
                        val user: UserLoginDetails = tokenAndUser.second
                        // Changes the details object built in LoginRepository.login before it is
                        // saved.
                        user.apply {
                            loggedIn = true
                            this.programId = programId
                        }
                        repository.save(user) { emitter.onSuccess(true) }
                    },
                    Function4 { _: Boolean, _: Boolean, _: Boolean, _: Boolean -> true })
            }
            .flatMapCompletable {
                // Set only after every zipped step has emitted, so a failed save leaves the
                // tracker unchanged.
                tokenRepository.setTokenTracker(Architecture.TokenRepository.TokenState.VALID)
                Completable.complete()
            }
            .compose(applicationState.handleOnSyncCompletable())
            .compose(errorHandler.handleErrorOnCompletable())
    }


    /**
     * Only the exact string "T" counts as on.
     */
    private fun isBiometricOn(): Boolean =
            parametersUseCase.getLocalPreference("useBiometrics") == "T"


    private fun saveUseBiometrics(value: String?): Completable {
        // Completable.fromCallable defers the write until subscription.
        return Completable.fromCallable {
            value?.let {
                parametersUseCase.setLocalPreference("useBiometrics", it)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
