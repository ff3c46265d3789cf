/*
 * Presenter for the login screen. Its init block subscribes to the view's reset-password, login,
 * text-change and biometric streams. It passes each event to the view model or the router and
 * keeps all five subscriptions in the base disposables. View-model states come back through
 * onViewStateChanged. Errors go to both the base handler and the view model. It also places
 * call-center phone calls: it asks the call-phone provider for permission first and stores the
 * number so that the grant callback can dial it. getHintLogin builds the login field's hint from
 * the enabled authentication types.
 */
package com.talronor.clm.mobileapp.login.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.R
import io.reactivex.rxkotlin.addTo

open class LoginPresenter(private val view: LoginContract.LoginView, viewModel: LoginContract.LoginViewModel, private val router: Architecture.Router, uiEventHandler: Architecture.UiEventHandler,
                          val callPhoneProvider: Architecture.CallPhoneProvider, val callbacksHandler: Architecture.CLMCallbacksHandler)
: BasePresenter<LoginContract.LoginViewState, LoginContract.LoginViewModel>(viewModel, uiEventHandler), LoginContract.LoginPresenter, Architecture.CallPhoneProvider.Listener {



    /**
     * callCenterContact must set this before onCallPhonePermissionGranted reads it, because a
     * lateinit property has no default value.
     */
    private lateinit var phoneNumber: String

    init {
        view.resetPasswordPressed()
            .subscribe {
                router.nextScreen(LoginContract.LoginRoutes.RESET_PASSWORD_ROUTE)
                view.hideKeyboard()

            }
            .addTo(disposables)

        view.loginPressed()
            .subscribe {
                viewModel.login()
            }
            .addTo(disposables)

        view.loginChanged()
            .subscribe {
                viewModel.loginChanged(it)
            }
            .addTo(disposables)

        view.passwordChanged()
            .subscribe {
                viewModel.passwordChanged(it)
            }
            .addTo(disposables)

        view.biometricPressed()
            .subscribe {
                viewModel.biometricPressed()
            }
            .addTo(disposables)
    }

    protected open fun test() {
    }

    /**
     * Dials at once only when permission is already held and the number is non-null and non-empty.
     * Without permission it requests it, and dialing waits for onCallPhonePermissionGranted.
     */
    private fun contactCallFirstNumberIntent(phone: String?){
        if (isCallPhonePermissionGranted()) {
            phone?.let {
                if(it.isNotEmpty()) {
                    startCallActivity(it)
                }
            }
        }else{
            askForPermission()
        }
    }


    override fun askForPermission() {
        // Skips the request when permission is already held; this presenter is registered as the
        // listener that receives the result.
        if(!callPhoneProvider.isCallPhonePermissionGranted())
            callPhoneProvider.requestCallPhonePermission(this)

    }

    override fun isCallPhonePermissionGranted(): Boolean {
        return callPhoneProvider.isCallPhonePermissionGranted()
    }

    override fun onCallPhonePermissionDenied() {
        // Nothing to do
    }

    override fun onCallPhonePermissionGranted() {
        if(phoneNumber.isNotEmpty())
            startCallActivity(phoneNumber)
    }

    private fun startCallActivity(phoneNumber: String) {
        val context: Context = view.context
        // ACTION_CALL with a tel: URI dials directly. For example, 5551234 becomes tel:5551234,
        // and this requires the call-phone permission checked earlier.
        ContextCompat.startActivity(context, Intent(Intent.ACTION_CALL).apply {data = Uri.parse("tel:${phoneNumber}")}, null)
    }

    override fun callCenterContact(phone: String) {

        phoneNumber = phone;
        contactCallFirstNumberIntent(phone)

    }

    override fun getHintLogin(state: LoginContract.LoginViewState) : String{

        var hintLogin : String = ""
        // Labels are added in a fixed order (email, identifier, login, phone number), and " / " is
        // added only after an earlier label. For example, if only the email and phone flags are
        // set, the hint is "<email label> / <phone label>".
        if (state.isAuthEmail == true)
                hintLogin +=view.context.getString(R.string.labels_cma_core_common_data_email)

        if (state.isAuthIdentifiers== true) {
            if (hintLogin != "") {
                hintLogin += " / "
            }
            hintLogin += view.context.getString(R.string.labels_cma_login_data_identifier)
        }

        if (state.isAuthLogin== true) {
            if (hintLogin != "") {
                hintLogin += " / "
            }
            hintLogin += view.context.getString(R.string.labels_cma_login_data_login)
        }

        if (state.isAuthPhoneNumber== true) {
            if (hintLogin != "") {
                hintLogin += " / "
            }
            hintLogin += view.context.getString(R.string.labels_cma_login_data_phoneNumber)
        }


        // If no flag is true, the hint falls back to the login label; a null flag counts as not
        // set because of the == true checks.
        if (hintLogin.isBlank()) {
            hintLogin =view.context.getString(R.string.labels_cma_login_data_login)
        }

        return hintLogin
    }

    override fun onViewStateChanged(state: LoginContract.LoginViewState) {
        if (state.loginSuccessful) {
            view.hideKeyboard()
            // When the password has expired, the keyboard is hidden, but the presenter neither
            // navigates nor renders.
            if (state.isPasswordExpired != true) {
                router.nextScreen()
            }
        }
        else {
            view.render(state)
        }
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        super.handleErrorEvent(errorResult)
        viewModel.onErrorLogin(errorResult.cause)
    }

}
