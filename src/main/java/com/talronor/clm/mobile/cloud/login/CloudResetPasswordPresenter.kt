/*
 * Reset password presenter for the cloud login that adds no members of its own, so all its
 * behaviour comes from ResetPasswordPresenter, built with the same view, view model, router and UI
 * event handler.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordPresenter

class CloudResetPasswordPresenter(view: LoginContract.ResetPasswordView, viewModel: LoginContract.ResetPasswordViewModel, router: Architecture.Router, uiEventHandler: Architecture.UiEventHandler)
    : ResetPasswordPresenter(view, viewModel, router, uiEventHandler) {

}
