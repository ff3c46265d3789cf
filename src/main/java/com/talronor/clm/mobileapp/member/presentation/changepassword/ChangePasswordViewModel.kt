/*
 * Drives the change-password screen: it loads password policies into view state at construction,
 * stores the three typed fields as they change, and on submit picks one of three flows from state
 * flags. The token reset, the change after a login expiry and the ordinary change each call the
 * member use case. The last two then chain an injected Completable that runs only after the change
 * completes. Validation errors and success are both shown by setting showDialog and textDialog,
 * and every subscription is added to disposables.
 */
package com.talronor.clm.mobileapp.member.presentation.changepassword

import android.app.Application
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.member.data.model.ChangePassword
import com.talronor.clm.mobileapp.member.data.model.ChangeResetPassword
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * expiredData supplies the token, login and old password used by the reset and expiry flows; in
 * this class state is only ever replaced through setState with a copy.
 */
open class ChangePasswordViewModel(val app: Application, val expiredData: MemberContract.PasswordExpiredData) : BaseViewModel<MemberContract.ChangePasswordViewState>(app), MemberContract.ChangePasswordViewModel {

    override fun handleError(cause: Throwable) {
    }

    override fun getDefaultViewState(): MemberContract.ChangePasswordViewState {
        return MemberContract.ChangePasswordViewState()
    }

    protected val useCase : MemberContract.MemberUseCase = injector(app).instance()
    protected val parameterUseCase: ParametersContract.ParametersUseCase = injector(app).instance()
    /**
     * Read once at construction, so success messages use the language preference of that moment
     * even if it changes later.
     */
    private val langCode = parameterUseCase.getLocalPreference("LANGUAGE_CODE")

    /**
     * The property initializers above run before this block, so both use cases already exist when
     * these calls use them.
     */
    init {
        initFromTokenString()
        updatePasswordPolicy()
        ClmLogger.log("AAAAAAAA")
    }

    open fun initFromTokenString() {
        // A non-empty token marks the screen as a token reset; an empty one leaves isResetPassword
        // at its value from getDefaultViewState.
        if(expiredData.token != "") {
            setState(state.copy(isResetPassword = true))
        }
    }

    open fun updatePasswordPolicy() {
        parameterUseCase.getPasswordPolicies()
                .subscribeWith(ViewModelObserver<List<PasswordPolicy>>(this) {
                    // The status comparison ignores case, so "ACTIVE" and "active" both count as
                    // active.
                    val toDownload: MutableList<PasswordPolicy> = it.filter { it.status.equals("Active", true) }.toMutableList()
                    // Without any active policy, fall back to a single "field required" rule
                    if(toDownload.isEmpty())
                        // The regex rejects input that is empty or only whitespace: "  " fails
                        // while " a" passes.
                        toDownload.add(com.talronor.clm.mobileapp.core.data.model.realm.PasswordPolicy(description = app.getString(R.string.labels_cma_core_validation_fieldRequired), regex = "^(?!\\s*$).+"))
                    // Each policy without a rule gets its own update request by id; the list is
                    // put into state below without waiting for those requests.
                    toDownload.filter { policy -> policy.rule == null }
                    .forEach {
                        parameterUseCase.updatePasswordPolicy(it.id)
                                .subscribeBy(onError = { }, onComplete = { })
                            .addTo(disposables)
                    }

                    setState(state.copy(passwordPolicyList = toDownload))
                })
                .addTo(disposables)
    }


    override fun oldPasswordChanged(it: String) {
        setState(state.copy(oldPassword = it))
    }

    override fun newPasswordChanged(it: String) {
        // The confirmation is kept as typed and compared with the new password on submit.
        setState(state.copy(newPassword = it))
    }

    override fun confirmNewPasswordChanged(it: String) {
        setState(state.copy(confirmNewPassword = it))
    }

    /**
     * The branches are checked in order: isResetPassword wins over isResetPasswordAfterLogin, and
     * the ordinary change runs only when both are false.
     */
    override fun onChangePassword() {
        if(state.isResetPassword) {
            if(state.newPassword != "" && state.confirmNewPassword != "") {
                if (state.newPassword != state.confirmNewPassword) {
                    setState(state.copy(showDialog = true, textDialog = app.resources.getString(R.string.labels_cma_member_error_passwordDoNotMatch)))
                } else {
                    // Both fields are sent, and they are equal here because of the check above.
                    useCase.changeResetPassword(ChangeResetPassword(expiredData.token, state.newPassword, state.confirmNewPassword))
                            .subscribeWith(ViewModelCompletableObserver(this, true) {
                                // Success is shown through the dialog, like errors;
                                // isSuccessChangePassword is what tells the view the change succeeded.
                                setState(state.copy(showDialog = true, isSuccessChangePassword = true, textDialog = getLocalString(app.applicationContext, R.string.labels_cma_core_success_edit, langCode)))
                            })
                            .addTo(disposables)
                }
            } else {
                setState(state.copy(showDialog = true, textDialog = app.resources.getString(R.string.labels_cma_core_validation_fieldRequired)))
            }
        }
        else if (state.isResetPasswordAfterLogin && state.newPassword != state.confirmNewPassword) {
            setState(state.copy(showDialog = true, textDialog = app.resources.getString(R.string.labels_cma_member_error_passwordDoNotMatch)))
        }
        else if(state.isResetPasswordAfterLogin) {
            // The factory receives the login and the new password; through andThen, the
            // Completable it returns is subscribed only after the password change completes.
            val tokenCompletable = injector(app).with { Pair(expiredData.userLogin, state.newPassword) }
                    .instance<Completable>(MemberContract.NEW_LOGIN)
            // expiredData.password must be non-null here, or the !! throws before any request is
            // made.
            useCase.changePasswordAfterOnLoginExpiration(expiredData.userLogin,ChangePassword(expiredData.password!!, state.newPassword))
                    .andThen(tokenCompletable)
                    .subscribeWith(ViewModelCompletableObserver (this, true) {
                        setState(state.copy(showDialog = true, isSuccessChangePassword = true, textDialog = getLocalString(app.applicationContext, R.string.labels_cma_core_success_edit, langCode)))
                    })
                    .addTo(disposables)
        } else {
            // This path checks for empty fields and compares the new password with the confirmation.
            if (state.newPassword == "" || state.oldPassword == "" || state.confirmNewPassword == "") {
                setState(state.copy(showDialog = true, textDialog = app.resources.getString(R.string.labels_cma_core_validation_fieldRequired)))
            } else if (state.newPassword != state.confirmNewPassword) {
                setState(state.copy(showDialog = true, textDialog = app.resources.getString(R.string.labels_cma_member_error_passwordDoNotMatch)))
            } else {
                // Unlike the expiry flow, the LOGIN factory receives only the new password.
                val tokenCompletable = injector(app).with { state.newPassword }
                        .instance<Completable>(MemberContract.LOGIN)
                // isResetPasswordAfterRefreshExpiration is passed to the use case unchanged; this
                // class never sets it.
                useCase.changePassword(ChangePassword(state.oldPassword, state.newPassword), state.isResetPasswordAfterRefreshExpiration)
                        .andThen(tokenCompletable)
                        .subscribeWith(ViewModelCompletableObserver(this, true) {
                            setState(state.copy(showDialog = true, isSuccessChangePassword = true, textDialog = getLocalString(app.applicationContext, R.string.labels_cma_core_success_edit, langCode)))
                        })
                        .addTo(disposables)
            }
        }
    }
}
