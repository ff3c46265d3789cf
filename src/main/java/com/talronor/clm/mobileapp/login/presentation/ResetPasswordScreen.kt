/*
 * A custom view for the reset password screen that exposes typing in the e-mail field and the
 * reset button as Rx streams, draws the view state it is given, and gets its presenter from the
 * container. inject has to run before render, because setHintLogin reads the lateinit presenter.
 * The view model copies a new ResetPasswordViewState on each change, and render applies the hint
 * and the error from it.
 */
package com.talronor.clm.mobileapp.login.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * Asks for the login of a member who forgot the password and sends the reset request.
 */
open class ResetPasswordScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), LoginContract.ResetPasswordView {

    /**
     * Set only by inject; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: LoginContract.ResetPasswordPresenter

    /**
     * Looked up by id on each access, not cached.
     */
    private val mail: CLMEditText get() = findViewById(R.id.reset_password_mail)

    override fun emailChanged(): Observable<String> =
        RxTextView.textChanges(mail.editInputText).skipInitialValue().map { it.toString().trim() }

    override fun resetPasswordPressed(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.passwordRecovery))

    override fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard unconditionally, and the root view's window token covers
        // whichever field has focus.
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    /**
     * The hint is refreshed on every render, while the error is set only when isValidEmail is
     * false.
     */
    override fun render(state: ResetPasswordViewState) {
        setHintLogin(state)
        if (!state.isValidEmail) mail.setError()
    }

    /**
     * The hint names the identifier that the programme logs in with.
     */
    open fun setHintLogin(state: ResetPasswordViewState) {
        // The presenter turns the whole state into the hint given to the edit text.
        mail.renderHint(presenter.getHintResetPassword(state))
    }

    override fun showToolbar() {
        findViewById<CLMToolbar>(R.id.toolbar).apply {
            setTitle(R.string.labels_cma_login_resetPassword_title)
            visibility = View.VISIBLE
        }
    }

    override fun inject(fragment: BaseFragment) {
        // The explicit Pair type arguments must match the factory key Pair<ResetPasswordView,
        // Fragment>; a Pair typed on ResetPasswordScreen would not find the binding.
        presenter = injector(context).with(Pair<LoginContract.ResetPasswordView, Fragment>(this, fragment)).instance()
    }

    /**
     * isValidEmail starts true, so no error shows before the first attempt.
     */
    data class ResetPasswordViewState(
        val email: String = "",
        val isValidEmail: Boolean = true,
        val resetPasswordSuccessful: Boolean = false,
        val isAuthEmail: Boolean = false,
        val isAuthLogin: Boolean = false,
        val isAuthPhoneNumber: Boolean = false,
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ) : BaseViewModel.ApplicationViewState

    companion object {
        /**
         * Navigation target that inflates the screen_reset_password layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_reset_password)
    }
}
