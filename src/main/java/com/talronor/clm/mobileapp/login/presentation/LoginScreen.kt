/*
 * A login screen built on a ConstraintLayout that turns presenter state into widget changes and
 * hands user input out as Rx observables. inject must run before render, because render calls
 * setHintLogin, which reads presenter. init sets the toolbar title and its custom right button,
 * and resetPasswordPressed listens for clicks on that button. State comes in through render, which
 * syncs the fields, the keyboard type, the hint, the error warning, the login button and the
 * biometric icon. Every view is looked up by id on each call instead of being cached.
 */
package com.talronor.clm.mobileapp.login.presentation

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.setInputTypeIfNotSame
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.LoginContract.LoginView
import com.talronor.clm.mobileapp.login.LoginContract.LoginViewState
import com.talronor.clm.mobileapp.login.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

open class LoginScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LoginView {


    /**
     * Assigned in inject. Reading it earlier, for example through render, throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: LoginContract.LoginPresenter

    override fun showSnackbar(messageId: Int, anchorView: View) = super<LoginView>.showSnackbar(messageId, anchorView)

    override fun showSnackbar(description: String, anchorView: View) = super<LoginView>.showSnackbar(
        description,
        anchorView
    )

    override fun showToast(message: String) = super<LoginView>.showToast(message)

    /**
     * Listens to the right-hand button inside the toolbar, which init labels with the
     * forgot-password question.
     */
    override fun resetPasswordPressed(): Observable<Any> =
        RxView.clicks(
            findViewById<CLMToolbarBig>(R.id.clm_collapsing_toolbar).findViewById<View>(R.id.custom_btn_right)
        )

    override fun biometricPressed(): Observable<Any> {
        return RxView.clicks(findViewById<ImageView>(R.id.biometric))
    }

    override fun render(state: LoginContract.LoginViewState) {
        val mailInput = findViewById<CLMEditText>(R.id.mail).editInputText
        if (mailInput.text.toString().trim() != state.username) mailInput.setTextIfNotSame(state.username)
        val passwordInput = findViewById<CLMEditText>(R.id.password).editInputText
        if (passwordInput.text.toString().trim() != state.password) passwordInput.setTextIfNotSame(state.password)

        setHintLogin(state)
        handlePasswordValidation(state)
        handleLoginButtonAbility(state)
        handleBiometricVisibility(state)
    }

    override fun setHintLogin(state: LoginViewState){
        val hintText = presenter.getHintLogin(state)
        // The keyboard follows the hint. If it equals the phone-number label, the keyboard is
        // numeric; any other hint gets an email-style text keyboard.
        if (context.getString(R.string.labels_cma_login_data_phoneNumber) == hintText)
            findViewById<CLMEditText>(R.id.mail).editInputText.setInputTypeIfNotSame(InputType.TYPE_CLASS_NUMBER)
        else
            findViewById<CLMEditText>(R.id.mail).editInputText.setInputTypeIfNotSame(
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
        findViewById<CLMEditText>(R.id.mail).renderHint(hintText)
    }


    private fun handleBiometricVisibility(state: LoginViewState){
        if (state.isSupportBiometric)
            findViewById<ImageView>(R.id.biometric).visibility = View.VISIBLE
        else
            findViewById<ImageView>(R.id.biometric).visibility = View.GONE
    }

    private fun handlePasswordValidation(state: LoginViewState) {
        // Only the true case is handled here, so render never undoes the red background, the label
        // or the field errors.
        if (state.wrongPassword) {
            showWarning(state.message)
            findViewById<CLMEditText>(R.id.password).setError()
            findViewById<CLMEditText>(R.id.mail).setError()
        }
    }

    private fun handleLoginButtonAbility(state: LoginViewState) {
        // For example, username "x" with password "" leaves the button disabled at half opacity.
        // It is enabled only when both are non-empty.
        if (state.username.isNotEmpty() && state.password.isNotEmpty()) {
            findViewById<CLMButton>(R.id.login).alpha = 1f
            findViewById<CLMButton>(R.id.login).isEnabled = true
        } else {
            findViewById<CLMButton>(R.id.login).alpha = 0.5f
            findViewById<CLMButton>(R.id.login).isEnabled = false
        }
    }

    private fun showWarning(text: String?) {
        findViewById<CLMToolbarBig>(R.id.clm_collapsing_toolbar).setBackgroundImage(
            context.getDrawable(
                R.drawable.red_background
            )
        )
        // A null message still makes the label visible, just with empty text.
        findViewById<CLMLabel>(R.id.wrongPasswordMessage).text = text.orEmpty()
        findViewById<CLMLabel>(R.id.wrongPasswordMessage).visibility = View.VISIBLE
    }

    /**
     * Unlike loginChanged, this keeps the initial value, so the current password is emitted as
     * soon as someone subscribes.
     */
    override fun passwordChanged(): Observable<String> =
        RxTextView.textChanges(findViewById<CLMEditText>(R.id.password).editInputText).map { it.toString().trim() }

    /**
     * skipInitialValue drops the emission made on subscription, so only later edits to the login
     * field are emitted, trimmed.
     */
    override fun loginChanged(): Observable<String> =
        RxTextView.textChanges(findViewById<CLMEditText>(R.id.mail).editInputText).skipInitialValue()
            .map { it.toString().trim() }


    override fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token to hide the soft keyboard. The line after also removes
        // the password field's end icon.
        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
        findViewById<CLMEditText>(R.id.password).setEndIconMode(TextInputLayout.END_ICON_NONE)
    }

    override fun loginPressed(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.login))

    override fun init() {
        super<LoginView>.init()
        findViewById<CLMToolbarBig>(R.id.clm_collapsing_toolbar).setCustomButton(
            context.getString(R.string.labels_cma_login_forgotPassword_title_question)
        )

        findViewById<CLMToolbarBig>(R.id.clm_collapsing_toolbar).setTitle(R.string.labels_cma_login_title)
    }

    override fun inject(fragment: BaseFragment) {
        super<LoginView>.inject(fragment)
        // Resolves the presenter from the Kodein injector, passing this view and the hosting
        // fragment as a pair. The LoginView default inject runs first.
        presenter = context.injector().with(Pair<LoginView, Fragment>(this, fragment)).instance()
    }

    override fun viewName(): String = "login screen"

    companion object {

        /**
         * Navigation entry point for this screen, tied to the screen_login layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_login)
    }
}
