/*
 * A change-password view model that reads its password rules from a cloud parameters use case and
 * keeps the new password the user types. It sets a state flag that depends on the kind of
 * expired-data token. When it is cleared after an expired-password flow, it deletes the Firebase
 * token, revokes the session and logs in again with the stored new password. Of all errors, only a
 * password equal to the old one changes the state.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.app.Application
import android.content.Context
import com.talronor.clm.mobile.cloud.CloudContract
import com.talronor.clm.mobile.cloud.parameters.toPasswordPolicies
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.HideProgressResult
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordViewModel
import com.talronor.clm.mobileapp.member.presentation.changepassword.PasswordSameAsOldError
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.rxkotlin.addTo

class CloudChangePasswordViewModel(app: Application, expiredData: MemberContract.PasswordExpiredData)
    : ChangePasswordViewModel(app, expiredData) {

    /**
     * Resolved lazily, on first use when the policy result is mapped to password policies.
     */
    private val context: Context by lazy { app.injector().instance<Context>() }
    private val deleteFirebaseToken: Completable = app.injector().instance("DELETE_FIREBASE_TOKEN_TAG")
    private val loginUseCase: LoginContract.LoginUseCase = app.injector().instance()
    /**
     * Kept so that a repeated logoutAndLogin call can take the previous subscription out of
     * disposables before adding a new one.
     */
    private var logoutDisposable: Disposable? = null
    val tokenRepository: Architecture.TokenRepository = app.injector().instance()

    override fun updatePasswordPolicy() {
        (parameterUseCase as CloudContract.CloudParametersUseCase).getMemberPasswordRestrictions()
                .subscribeWith(ViewModelObserver(this, {
                    val newProfileState = state.copy(passwordPolicyList = it.toPasswordPolicies(context))
                    state = newProfileState
                    postEvent(HideProgressResult())
                }))
                .addTo(disposables)
    }

    override fun newPasswordChanged(it: String) {
        // Stores the typed value; logoutAndLogin later logs in with this same state.newPassword.
        val newProfileState = state.copy(newPassword = it)
        state = newProfileState
    }

    override fun initFromTokenString() {
        postEvent(HideProgressResult())
        // An empty token leaves all three reset flags untouched.
        if (expiredData.token != "") {
            // "1" is a password that expired while refreshing the session, "2" one that expired at
            // login; any other non-empty value is the token of a reset link.
            when (expiredData.token) {
                "1" -> {
                    val newProfileState = state.copy(isResetPasswordAfterRefreshExpiration = true)
                    state = newProfileState
                }
                "2" -> {
                    val newProfileState = state.copy(isResetPasswordAfterLogin = true)
                    state = newProfileState
                }
                else -> {
                    val newProfileState = state.copy(isResetPassword = true)
                    state = newProfileState
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        // Only the expiry tokens "1" and "2" trigger a relogin; reset-link tokens and an empty
        // token do nothing here.
        when (expiredData.token) {
            "1" ->
                logoutAndLogin()
            "2" ->
                logoutAndLogin()
        }
    }

    // Revokes the current session, then logs in again with the new password.
    fun logoutAndLogin() {
        logoutDisposable?.let { disposables.remove(it) }
        logoutDisposable = deleteFirebaseToken
                .andThen(tokenRepository.revokeToken())
                .doOnComplete { loginUseCase.login(expiredData.userLogin, state.newPassword, null) }
                .subscribeWith(ViewModelCompletableObserver(this, true, {
                    postEvent(MemberContract.LogoutSuccessResult())
                }))
        // The cast holds because subscribeWith returns the observer it was given.
        disposables.add(logoutDisposable as DisposableCompletableObserver)
    }

    override fun handleError(cause: Throwable) {
        // Any other error is ignored here and does not reach the superclass.
        when (cause) {
            is PasswordSameAsOldError -> {
                val newProfileState = state.copy(isSamAsOldPassword = true)
                state = newProfileState
            }
        }
    }

}
