/*
 * Drives the cloud login screen by reacting to view-state changes. A terms-not-accepted state and
 * an expired-password state each get their own route, and every other state goes to the base
 * presenter. CloudLoginViewModel sets those two flags from login errors. The expired flag must be
 * cleared after the dialog opens so that later states do not open the dialog again.
 */
package com.talronor.clm.mobile.cloud.login

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.presentation.LoginPresenter
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class CloudLoginPresenter(private val view: LoginContract.LoginView,
                          viewModel: LoginContract.LoginViewModel,
                          private val router: Architecture.Router,
                          uiEventHandler: Architecture.UiEventHandler,
                          val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
                          callPhoneProvider: Architecture.CallPhoneProvider,
                          callbacksHandler: Architecture.CLMCallbacksHandler) :
    LoginPresenter(view, viewModel, router, uiEventHandler, callPhoneProvider, callbacksHandler) {

    /**
     * Read once at construction from the injector reached through the view's context, under the
     * tag contactPhoneNumber1.
     */
    private val contactCallCenterNumber: String =
        view.context.injector().with("contactPhoneNumber1").instance<CloudContentModel>().value


    override fun getHintLogin(state: LoginContract.LoginViewState) : String {
        // A null hint becomes an empty string, which CloudLoginScreen then compares with its
        // phone-number label.
        return state.hint.orEmpty()
    }

    private fun contactCall() {
        super.callCenterContact(contactCallCenterNumber)
    }

    override fun onViewStateChanged(state: LoginContract.LoginViewState) {
        // The terms check comes first, so a state with both flags set routes to terms update and
        // never shows the expired-password dialog.
        when {
            state.isTacNotUpdated == true -> router.nextScreen(CloudTermsAcceptanceContract.Companion.TermsUpdateRoute.TermsUpdateAfterLogin(
                    CloudLoginContract.CloudUserLoginDetails(state.username, state.password)))
            state.isPasswordExpired == true -> {
                navigator.showCLMDialog(CloudExpiredPasswordDialog.newInstance(object : CloudExpiredPasswordDialog.ExpiredPasswordListener {
                    override fun onCancelClicked() {
                        viewModel.clearState()
                    }

                    override fun onCallCenterClicked() {
                        contactCall()
                    }

                    override fun onResetClicked() {
                        // Carries the entered credentials and the login-time expiry constant so
                        // the next screen knows the password expired at login.
                        router.nextScreen(MemberContract.PasswordExpiredData(state.username, state.password, CloudPasswordExpiredError.CUSTOMER_PASSWORD_EXPIRED_LOGIN))
                    }
                }))
                // Shown once: the states that follow no longer carry the expired password
                viewModel.clearState()
            }
            else -> super.onViewStateChanged(state)
        }
    }
}
