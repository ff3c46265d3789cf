/*
 * Connects the reset-password view to its view model. init wires email edits and the reset button
 * to the view model. Each new state is either rendered on the view or, once the reset has
 * succeeded, the presenter hides the keyboard, calls rendered() and moves to the next screen
 * through the router. It also builds the hint text for the input field from the state's auth
 * flags.
 */
package com.talronor.clm.mobileapp.login.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.R
import io.reactivex.rxkotlin.addTo

open class ResetPasswordPresenter(
        private val view: LoginContract.ResetPasswordView,
        viewModel: LoginContract.ResetPasswordViewModel,
        private val router: Architecture.Router,
        uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<ResetPasswordScreen.ResetPasswordViewState, LoginContract.ResetPasswordViewModel>(viewModel, uiEventHandler), LoginContract.ResetPasswordPresenter {

    /**
     * rendered() runs before the view streams are wired, and both subscriptions go into the
     * inherited disposables.
     */
    init {
        viewModel.rendered()
        view.showToolbar()
        view.emailChanged().subscribe(viewModel::emailChanged).addTo(disposables)

        view.resetPasswordPressed().subscribe {
            viewModel.resetPassword()
        }.addTo(disposables)
    }

    override fun onViewStateChanged(state: ResetPasswordScreen.ResetPasswordViewState) {
        if (state.resetPasswordSuccessful) {
            view.hideKeyboard()
            viewModel.rendered()
            router.nextScreen()
        } else {
            view.render(state)
        }
    }

    /**
     * Picks one label by priority: email, then login, then phone number. When none of these flags
     * is set, the label stays blank and the email label is returned instead, so email is also the
     * fallback hint.
     */
    override fun getHintResetPassword(state: ResetPasswordScreen.ResetPasswordViewState): String {
        var label = ""
        if (state.isAuthEmail) {
            label += view.context.getString(R.string.labels_cma_core_common_data_email)
        } else if (state.isAuthLogin) {
            label += view.context.getString(R.string.labels_cma_login_data_login)
        } else if (state.isAuthPhoneNumber) {
            label += view.context.getString(R.string.labels_cma_login_data_phoneNumber)
        }

        return if (label.isBlank()) {
            view.context.getString(R.string.labels_cma_core_common_data_email)
        } else {
            label
        }
    }
}
