/*
 * Fits the base login screen's login field to the hint from the presenter. A hint equal to the
 * phone-number label gives a numeric keyboard, and any other hint gives an email-style text field.
 */
package com.talronor.clm.mobile.cloud.login

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.view.setInputTypeIfNotSame
import com.talronor.clm.mobileapp.login.LoginContract
import com.talronor.clm.mobileapp.login.R
import com.talronor.clm.mobileapp.login.presentation.LoginScreen

/**
 * Login screen that switches the login field input type depending on the login hint.
 */

class CloudLoginScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LoginScreen(context, attrs, defStyleAttr) {

    /**
     * Looked up by id on every access, so it only works once the layout holding R.id.mail is
     * inflated.
     */
    private val mail: CLMEditText
        get() = findViewById(com.talronor.clm.mobile.cloud.R.id.mail)

    override fun setHintLogin(state: LoginContract.LoginViewState) {
        val hintLogin = presenter.getHintLogin(state)
        // An exact match against the localized label; any other hint, including one from another
        // locale, takes the email branch.
        if (context.getString(R.string.labels_cma_login_data_phoneNumber) == hintLogin) {
            setInputTypeIfNotSame(mail.editInputText, InputType.TYPE_CLASS_NUMBER)
        } else {
            setInputTypeIfNotSame(mail.editInputText, InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
        mail.renderHint(context.resources.getString(R.string.labels_cma_login_data_login), hintLogin)
    }
}
