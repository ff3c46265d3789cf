/*
 * Presenter for the password-reset confirmation screen. At construction it subscribes to the
 * view's done-click stream and sends each click to the view model's goToLoginScreen, keeping the
 * subscription in the base presenter's disposables. New states come back through
 * onViewStateChanged.
 */
package com.talronor.clm.mobileapp.login.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.login.LoginContract
import io.reactivex.rxkotlin.addTo

open class ConfirmationResettingPasswordPresenter(
    private val view: LoginContract.ConfirmationResettingPasswordView,
    viewModel: LoginContract.ConfirmationResettingPasswordViewModel,
    private val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<ConfirmationResettingPasswordScreen.ConfirmationResettingPasswordViewState, LoginContract.ConfirmationResettingPasswordViewModel>(viewModel, uiEventHandler), LoginContract.ConfirmationResettingPasswordPresenter {

    init {
        view.donePressed()
            .subscribe{
                viewModel.goToLoginScreen()
            }.addTo(disposables)

    }

    override fun onViewStateChanged(state: ConfirmationResettingPasswordScreen.ConfirmationResettingPasswordViewState) {
        // A state with donePressed set moves to the next screen instead of rendering, so the view
        // never receives that state.
        if (state.donePressed)
            router.nextScreen()
        else
            view.render(state)
    }

}
