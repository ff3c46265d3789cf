/*
 * Reset password screen that takes its texts from injected CloudContentModel entries and enables
 * the recovery button only while the terms switch is on and the email field holds text. Two paths
 * apply that same condition: the email text stream and the switch listener set up in inject. Until
 * inject has run, the button keeps its layout state and switch changes have no effect on it. The
 * login hint is set once in inject rather than from the view state.
 */
package com.talronor.clm.mobile.cloud.login

import android.content.Context
import android.util.AttributeSet
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

class CloudResetPasswordScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        ResetPasswordScreen(context, attrs, defStyleAttr) {

    // Views of the reset password layout, looked up on each access
    private val reset_password_mail: CLMEditText get() = findViewById(R.id.reset_password_mail)
    private val passwordRecovery: CLMButton get() = findViewById(R.id.passwordRecovery)
    private val agreeTermsSwitch: CLMSwitch get() = findViewById(R.id.agreeTermsSwitch)
    private val infoPasswordMessage: CLMLabel get() = findViewById(R.id.infoPasswordMessage)

    /**
     * Left empty, so the view state never changes the email field hint; inject sets it from
     * injected content instead.
     */
    override fun setHintLogin(state: ResetPasswordScreen.ResetPasswordViewState) {

    }

    /**
     * skipInitialValue drops the text present at subscription, so the button is only re-evaluated
     * once the user types.
     */
    override fun emailChanged(): Observable<String> =
            RxTextView.textChanges(reset_password_mail.getEditInputText())
                    .skipInitialValue()
                    .map {

                        // The error is cleared only for non-blank text, so a field of only spaces
                        // keeps its error.
                        if (!reset_password_mail.getEditInputText().getText().isNullOrBlank()) {
                            reset_password_mail.setError(null)
                        }

                        // Unlike the check above, this one uses isNotEmpty. With the switch on, "
                        // " enables the button, while "" disables it, as does any text with the
                        // switch off.
                        passwordRecovery.setStateEnabled(agreeTermsSwitch.isChecked() && reset_password_mail.getText().isNotEmpty())

                        it.toString()
                    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)

        // The button starts disabled and half transparent until both conditions first hold.
        with(passwordRecovery) {
            alpha = 0.5F
            isEnabled = false
        }

        // Each content entry is looked up by its tag, and an empty value keeps the text from the
        // layout.
        val infoMessageTop : CloudContentModel = injector(context).with("forgotPassword").instance()
        val infoHintSwitch : CloudContentModel = injector(context).with("forgotPasswordOneTimePermission").instance()

        if (infoMessageTop.value.isNotEmpty()) infoPasswordMessage.setText(infoMessageTop.value)
        if (infoHintSwitch.value.isNotEmpty()) agreeTermsSwitch.setText(infoHintSwitch.value)

        val infoHint : CloudContentModel = injector(context).with("forgotPasswordFieldHint").instance()

        if (infoHint.value.isNotEmpty()) reset_password_mail.renderHint(infoHint.value)
        if (infoHintSwitch.value.isNotEmpty()) agreeTermsSwitch.setText(infoHintSwitch.value)

        // This repeats the text stream's rule for switch changes, so turning the switch off
        // disables the button even with an email typed.
        agreeTermsSwitch.setOnCheckedChangeListener { _, isChecked ->
            passwordRecovery.setStateEnabled(isChecked && reset_password_mail.getText().isNotEmpty())
        }
    }


}
