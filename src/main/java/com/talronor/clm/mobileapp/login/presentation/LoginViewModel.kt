/*
 * Drives the login screen state. On creation it reads four customer-auth parameters into boolean
 * flags, and field edits copy the new text into the state. login() runs the login use case, can
 * follow it with a biometric question, and reports progress and errors as posted events. The
 * initial state is built from the stored user and the token expiry. The running login is kept in
 * loginDisposable, so a new login() call or clear() disposes it.
 */
package com.talronor.clm.mobileapp.login.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.data.model.Program
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ProgressResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Date

/**
 * isHideBiometric forces isSupportBiometric to false in the default state, whatever the device
 * supports.
 */
open class LoginViewModel(app: Application, val isHideBiometric: Boolean) : BaseViewModel<LoginContract.LoginViewState>(app),
        LoginContract.LoginViewModel {

    companion object {
        /**
         * Fixes the order of the zipped list, and the indices 0 to 3 read in init depend on it:
         * email, identifiers, login, phone number.
         */
        private fun combineAuthParameters(isAuthEmail: ClmOptional<Parameter>,
                                          isAuthIdentifiers: ClmOptional<Parameter>,
                                          isAuthLogin: ClmOptional<Parameter>,
                                          isAuthPhoneNumber: ClmOptional<Parameter>): List<ClmOptional<Parameter>> {
            return listOf(isAuthEmail, isAuthIdentifiers, isAuthLogin, isAuthPhoneNumber)
        }
    }
    
    protected val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()
    protected val useCase: LoginContract.LoginUseCase = injector(app).instance()
    protected val tokenRepository: Architecture.TokenRepository = injector(app).instance()

    private var loginDisposable: Disposable? = null

    /**
     * zip waits until each of the four parameter streams has emitted and pairs their emissions in
     * order, so the flags update only once all four are available. The subscription goes into
     * disposables so it ends with the view model.
     */
    init {
        Observable
                .zip(
                        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_EMAIL),
                        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_IDENTIFIERS),
                        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_LOGIN),
                        parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_PHONE_NUMBER),
                        ::combineAuthParameters
                )
                .subscribeWith(ViewModelObserver<List<ClmOptional<Parameter>>>(this) {
                    // A flag is true only when the parameter exists and its text parses as true
                    // with Kotlin's toBoolean, which ignores case. A missing parameter or any
                    // other text, such as "1", gives false.
                    setState(getState().copy(isAuthEmail = it[0].value?.value?.toBoolean() ?: false,
                            isAuthIdentifiers = it[1].value?.value?.toBoolean() ?: false,
                            isAuthLogin = it[2].value?.value?.toBoolean() ?: false,
                            isAuthPhoneNumber = it[3].value?.value?.toBoolean() ?: false
                    ))
                }).addTo(disposables)
    }

    override fun passwordChanged(password: String) {
        // Resetting loginSuccessful lets a later login() call proceed instead of returning early,
        // and clearing message drops a stale error.
        setState(getState().copy(loginSuccessful = false, password = password, message = null))
    }

    override fun loginChanged(login: String) {
        // Applies the same resets as passwordChanged, for the username field.
        setState(getState().copy(loginSuccessful = false, username = login, message = null))
    }

    override fun onErrorLogin(cause: Throwable) {
        // InvalidGrant also marks the password as wrong; every other error only sets its message,
        // which may be null.
        if (cause is ApiError.InvalidGrant) {
            setState(getState().copy(wrongPassword = true, message = cause.message))
        } else {
            setState(getState().copy(message = cause.message))
        }
    }

    override fun clearState() {
        // Only forceValidate is reset to false; all other fields keep their values.
        setState(getState().copy(forceValidate = false))
    }

    override fun login(scope: String?) {
        val programIdString = parametersUseCase.getLocalPreference(Program.SELECTED_PROGRAM)
        val programId = programIdString?.toLongOrNull()
        // The program id is only applied to the local copy used for this login call
        getState().copy(programId = programId).let { viewStateLocal ->
            if (viewStateLocal.loginSuccessful) {
                // Once a login has succeeded, further calls do nothing until a field edit resets
                // loginSuccessful.
                return
            }
            // Disposing the previous request means an earlier unfinished login stops delivering
            // results, so only the latest call updates the state.
            loginDisposable?.dispose()
            val login = useCase.login(viewStateLocal.username, viewStateLocal.password, viewStateLocal.programId, scope)
                    .doOnSubscribe {
                        // Runs at subscription time: both success flags are cleared and
                        // forceValidate becomes null before the progress indicator is shown.
                        setState(getState().copy(loginSuccessful = false, ssoLoginSuccessful = false, forceValidate = null))
                        postEvent(ProgressResult())
                    }
                    .doOnComplete {
                        postEvent(HideProgressResult())
                    }

            // The biometric question is asked only for a plain login, which needs
            // askAboutBiometric set in the state and a null or blank scope. A non-blank scope
            // replaces it with an already completed Completable.
            val askAboutBiometric = if (viewStateLocal.askAboutBiometric) {
                if (scope.isNullOrBlank()) {
                    useCase.askAboutBiometric(viewStateLocal.username)
                } else {
                    Completable.complete()
                }
            } else {
                Completable.complete()
            }

            // askAboutBiometric starts only after login completes, so a failed login ends the
            // chain with an error and skips the question. HideProgressResult is posted on
            // completion, again in the success callback, and in the error callback before the
            // ErrorResult.
            loginDisposable = login.andThen(askAboutBiometric)
                    .doOnComplete { postEvent(HideProgressResult()) }
                    .subscribe({
                        // A null or blank scope marks a regular login. Any other scope marks an
                        // SSO login, which sets its own flag.
                        if (scope.isNullOrBlank()) {
                            setState(getState().copy(loginSuccessful = true))
                        } else {
                            setState(getState().copy(ssoLoginSuccessful = true))
                        }
                        postEvent(HideProgressResult())
                    }, {
                        postEvent(HideProgressResult())
                        postEvent(ErrorResult(it))
                    })
        }
    }

    override fun getDefaultViewState(): LoginContract.LoginViewState {
        val date = Date()
        // With no authentication data, the expiry defaults to the current time, so the token
        // counts as valid. For example, an expiry of 1000 ms with a current time of 2000 ms gives
        // tokenIsValid false, which hides biometric for a stored user.
        val expiredTokenTime = (tokenRepository.getAuthenticationData()?.expired_token_time
                ?: date.time)
        ClmLogger.log("expired_token_time $expiredTokenTime")
        val tokenIsValid = date.time <= expiredTokenTime

        val user = useCase.getUser()
        // Without a stored user, the token check is not applied. With one, username and userLogin
        // are both prefilled from its login.
        return if (user == null) {
            LoginContract.LoginViewState(
                    isSupportBiometric = !isHideBiometric && useCase.doSupportBiometric(),
                    askAboutBiometric = useCase.doAskAboutBiometric())
        } else {
            LoginContract.LoginViewState(username = user.login,
                    userLogin = user.login,
                    isSupportBiometric = !isHideBiometric && useCase.doSupportBiometric() && tokenIsValid,
                    askAboutBiometric = useCase.doAskAboutBiometric())
        }
    }

    override fun biometricPressed() {
        // Uses userLogin, which is set only from the stored user, rather than the editable
        // username; the callback marks the login as successful.
        useCase.biometricAuth(getState().userLogin) {
            setState(getState().copy(loginSuccessful = true))
        }
    }

    override fun clear() {
        // Calls the base clear first, then hides progress, resets the validation fields and
        // disposes any login still running.
        super.clear()
        postEvent(HideProgressResult())
        setState(getState().copy(validationError = null, forceValidate = null))
        loginDisposable?.dispose()
    }

}
