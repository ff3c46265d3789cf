/*
 * Declares the contracts of a login feature and its reset-password and confirmation screens. Each
 * screen gets a view, presenter and view model, and the login flow also gets a use case, a
 * repository and an immutable view state. The view's input streams pair with the view model's
 * input methods: loginChanged and passwordChanged carry a String on both sides, and the view model
 * then hands a new state back through render. The repository returns authentication data and user
 * details together. The use case's login only reports completion or failure.
 */
package com.talronor.clm.mobileapp.login

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.login.data.Program
import com.talronor.clm.mobileapp.login.data.ResetPasswordData
import com.talronor.clm.mobileapp.login.presentation.ConfirmationResettingPasswordScreen
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordScreen
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

interface LoginContract {

    /**
     * Every field except programId is a val, so other changes need copy() while programId can be
     * set in place. The defaults describe a blank, not-logged-in state with empty credentials and
     * no programs. isTacNotUpdated, isPasswordExpired and forceValidate are nullable, so null
     * stays distinct from an explicit false.
     */
    data class LoginViewState (val loginSuccessful: Boolean = false,
                               val loginWithScope: Boolean = false,
                               val wrongPassword: Boolean = false,
                               val username: String = "",
                               val password: String = "",
                               val message: String? = null,
                               var programId: Long? = null,
                               val programs: List<Program> = emptyList(),
                               val isTacNotUpdated: Boolean? = null,
                               val isPasswordExpired: Boolean? = null,
                               override val stateNetwork: String? = null,
                               override val stateSync: String = "",
                               val isSupportBiometric: Boolean = false,
                               val askAboutBiometric: Boolean = false,
                               val userLogin: String = "",
                               val isAuthPhoneNumber: Boolean = false,
                               val isAuthIdentifiers: Boolean = false,
                               val isAuthEmail: Boolean = false,
                               val isAuthLogin: Boolean = false,
                               val hint: String? = null,
                               val ssoLoginSuccessful: Boolean = false,
                               val forceValidate: Boolean? = null,
                               val validationError: String? = null
    ): BaseViewModel.ApplicationViewState

    interface LoginRepository: Architecture.LocalRepository {
        /**
         * Both the program and the scope are optional. Overrides inherit the default null for
         * scope and cannot declare their own default.
         */
        fun login(login: String, password: String, programId: Long?, scope: String? = null): Single<Pair<AuthenticationData, UserLoginDetails>>
        fun getPrograms(): Single<List<Program>>
        fun resetPassword(resetPasswordData: ResetPasswordData): Completable
    }

    /**
     * The use case narrows the repository: getPrograms becomes an Observable instead of a Single,
     * and login drops the result pair and yields a Completable.
     */
    interface LoginUseCase: Architecture.UseCase {
        fun getPrograms(): Observable<List<Program>>
        fun doAskAboutBiometric(): Boolean
        fun doSupportBiometric(): Boolean
        fun login(username: String, password: String, programId: Long?, scope: String? = null): Completable
        /**
         * Only success is reported, through a plain callback rather than an Rx type, so this
         * signature has no failure path.
         */
        fun biometricAuth(username: String, success: () -> Unit)
        fun askAboutBiometric(username: String): Completable
        fun getUser(): UserLoginDetails?
    }

    /**
     * Every user action is exposed as an Observable. The view never calls the view model directly
     * in these signatures.
     */
    interface LoginView: Architecture.Screen<LoginPresenter>, BaseView {

        fun loginChanged(): Observable<String>
        fun passwordChanged(): Observable<String>
        fun setHintLogin(state: LoginViewState)
        fun loginPressed(): Observable<Any>
        fun resetPasswordPressed(): Observable<Any>
        fun hideKeyboard()
        fun render(state: LoginViewState)
        fun biometricPressed() : Observable<Any> {
            // Observable.never() emits nothing and never completes, so views without a biometric
            // control can skip overriding this and subscribers simply never fire.
            return Observable.never()
        }
    }

    interface LoginPresenter: Architecture.Presenter {
        fun callCenterContact(phone: String)
        fun isCallPhonePermissionGranted(): Boolean
        fun askForPermission()
        fun getHintLogin(state: LoginViewState): String
    }

    interface LoginViewModel: Architecture.ViewModel<LoginViewState> {
        fun loginChanged(login: String)
        fun passwordChanged(password: String)
        /**
         * scope defaults to null, matching the optional scope on the use case and repository
         * login.
         */
        fun login(scope: String? = null)
        fun biometricPressed()
        fun onErrorLogin(cause: Throwable)
        fun clearState()
    }

    /**
     * Because the class is sealed, a when over routes is exhaustive with these two objects.
     * Serializable lets a route travel wherever a Serializable value is required.
     */
    sealed class LoginRoutes: Serializable {
        object RESET_PASSWORD_ROUTE : LoginRoutes()
        object EXPIRED_PASSWORD_ROUTE : LoginRoutes()
    }

    interface ResetPasswordUseCase : Architecture.UseCase{
        /**
         * All three identifiers default to null, so a caller passes only the ones it has.
         */
        fun resetPassword(email: String? = null, username: String? = null, phoneNumber:String? = null): Completable
    }

    interface ResetPasswordView: Architecture.Screen<ResetPasswordPresenter>, BaseView {
        fun emailChanged(): Observable<String>
        fun resetPasswordPressed(): Observable<Any>
        fun hideKeyboard()
        fun render(state: ResetPasswordScreen.ResetPasswordViewState)
        fun showToolbar()
    }

    interface ResetPasswordPresenter: Architecture.Presenter {
        fun getHintResetPassword(state: ResetPasswordScreen.ResetPasswordViewState): String
    }

    interface ResetPasswordViewModel: Architecture.ViewModel<ResetPasswordScreen.ResetPasswordViewState> {
        fun emailChanged(email: String)
        /**
         * rendered() is a separate signal from render, letting the view tell the view model that a
         * state has been shown.
         */
        fun rendered()
        fun resetPassword()
    }

    interface ConfirmationResettingPasswordView: Architecture.Screen<ConfirmationResettingPasswordPresenter>, BaseView {
        fun donePressed(): Observable<Any>
        fun render(state: ConfirmationResettingPasswordScreen.ConfirmationResettingPasswordViewState)
    }

    /**
     * The confirmation presenter adds no members beyond Architecture.Presenter.
     */
    interface ConfirmationResettingPasswordPresenter: Architecture.Presenter
    interface ConfirmationResettingPasswordViewModel: Architecture.ViewModel<ConfirmationResettingPasswordScreen.ConfirmationResettingPasswordViewState> {
        fun goToLoginScreen()
    }

    companion object {
        /**
         * This is a shared string key, defined once here so every user of it reads the same
         * literal.
         */
        const val USE_BIOMETRICS = "useBiometrics"
    }
}
