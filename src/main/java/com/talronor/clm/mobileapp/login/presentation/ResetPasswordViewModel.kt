package com.talronor.clm.mobileapp.login.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo

/**
 * Sends the reset request for the login entered, as the identifier the programme logs in with.
 */
open class ResetPasswordViewModel(app: Application) : BaseViewModel<ResetPasswordScreen.ResetPasswordViewState>(app),
    LoginContract.ResetPasswordViewModel {

    protected val useCase: LoginContract.ResetPasswordUseCase = injector(app).instance()
    private val parametersUseCase: ParametersContract.ParametersUseCase = injector(app).instance()

    init {
        // A missing parameter or any value other than "true" turns that identifier off.
        Observable.zip(
            parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_EMAIL),
            parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_LOGIN),
            parametersUseCase.getParameter(Parameter.CUSTOMER_AUTH_VIA_PHONE_NUMBER),
            Function3 { email: ClmOptional<Parameter>, login: ClmOptional<Parameter>, phone: ClmOptional<Parameter> -> listOf(email, login, phone) }
        ).subscribeWith(ViewModelObserver<List<ClmOptional<Parameter>>>(this) {
            setState(state.copy(
                isAuthEmail = it[0].value?.value?.toBoolean() ?: false,
                isAuthLogin = it[1].value?.value?.toBoolean() ?: false,
                isAuthPhoneNumber = it[2].value?.value?.toBoolean() ?: false
            ))
        }).addTo(disposables)
    }

    override fun getDefaultViewState() = ResetPasswordScreen.ResetPasswordViewState()

    override fun emailChanged(email: String) {
        setState(state.copy(email = email, isValidEmail = true))
    }

    /**
     * Clears a success already handled, so returning to the screen does not move on again.
     */
    override fun rendered() {
        setState(state.copy(resetPasswordSuccessful = false))
    }

    /**
     * The login goes as the first identifier the programme allows, in the order e-mail, login,
     * phone number; without any, as e-mail.
     */
    override fun resetPassword() {
        if (state.email.isBlank()) {
            setState(state.copy(isValidEmail = false))
            return
        }
        val login = state.email
        when {
            state.isAuthEmail -> useCase.resetPassword(email = login)
            state.isAuthLogin -> useCase.resetPassword(username = login)
            state.isAuthPhoneNumber -> useCase.resetPassword(phoneNumber = login)
            else -> useCase.resetPassword(email = login)
        }.subscribe(completableObserver())
    }

    protected fun completableObserver() = ViewModelCompletableObserver(this, true) {
        setState(state.copy(resetPasswordSuccessful = true))
    }.also { disposables.add(it) }
}
