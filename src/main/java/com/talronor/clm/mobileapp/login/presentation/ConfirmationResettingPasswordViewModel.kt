package com.talronor.clm.mobileapp.login.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.login.LoginContract

/**
 * The confirmation has nothing to load: done only marks the state, and the presenter moves on.
 */
class ConfirmationResettingPasswordViewModel(app: Application) :
    BaseViewModel<ConfirmationResettingPasswordScreen.ConfirmationResettingPasswordViewState>(app),
    LoginContract.ConfirmationResettingPasswordViewModel {

    override fun getDefaultViewState() = ConfirmationResettingPasswordScreen.ConfirmationResettingPasswordViewState()

    override fun goToLoginScreen() {
        setState(state.copy(donePressed = true))
    }
}
