/*
 * Cloud login view model that seeds the state with an injected login hint. It turns two cloud
 * error types into state flags, which CloudLoginPresenter reads to route to terms update or to
 * show the expired-password dialog.
 */
package com.talronor.clm.mobile.cloud.login

import android.app.Application
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.terms.CloudTaCNotAcceptedError
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.presentation.LoginViewModel
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal class CloudLoginViewModel(app: Application, isHideBiometric: Boolean) : LoginViewModel(app, isHideBiometric) {

    init {
        val hint = app.injector().with("loginFieldHint").instance<CloudContentModel>().value
        // The hint is read once at construction under the tag loginFieldHint and kept in state,
        // where getHintLogin reads it.
        setState(state.copy(hint = hint))
    }

    /** Also ends the expired password state, which the presenter shows its dialog for. */
    override fun clearState() = setState(state.copy(forceValidate = false, isPasswordExpired = null))

    override fun onErrorLogin(cause: Throwable) {
        ClmLogger.log("CLoud login view model")
        when {
            // Any other error keeps the base handling.
            cause is CloudTaCNotAcceptedError -> setState(state.copy(isTacNotUpdated = true))
            cause is CloudPasswordExpiredError -> setState(state.copy(isPasswordExpired = true))
            else -> super.onErrorLogin(cause)
        }
    }
}
