/*
 * Overlays server-supplied text onto the base change-password screen and builds its own password
 * entry view. Each string is fetched by tag from the injector once, when the view is constructed.
 * render lets the superclass draw first, then replaces header and call-center texts wherever the
 * fetched string is non-blank, and wires the call button to the presenter. renderPolicy creates a
 * CLMPasswordView, forwards every field's text to the presenter, registers validators in
 * observableList and attaches the view under tagLayout. showWarning finds that view again by the
 * tag, so it relies on renderPolicy having run first.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMPasswordView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class CloudChangePasswordScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ChangePasswordScreen(context, attrs, defStyleAttr) {

    /**
     * A blank value means the matching text is left as the base screen set it.
     */
    private val provideNewPassword: String = injector(context).with("provideNewPassword").instance<CloudContentModel>().value
    private val differentPassword: String = injector(context).with("newPasswordSameAsOld").instance<CloudContentModel>().value
    private val passwordExpired: String = injector(context).with("passwordExpired").instance<CloudContentModel>().value
    private val contactCallCenter: String = injector(context).with("resetPasswordCallCenter").instance<CloudContentModel>().value
    private val passwordNoMatch: String = injector(context).with("passwordsNoMatch").instance<CloudContentModel>().value
    private val contactCallCenterNumber1: String = injector(context).with("contactPhoneNumber1").instance<CloudContentModel>().value
    private val contactCallCenterNumber2: String = injector(context).with("contactPhoneNumber2").instance<CloudContentModel>().value

    override fun render(state: MemberContract.ChangePasswordViewState) {
        // The superclass renders first so the overrides below replace its text rather than being
        // overwritten by it.
        super.render(state)

        // The expired header appears only when the reset was forced by login or by refresh
        // expiration. Otherwise header1 keeps the visibility the base render gave it.
        if ((state.isResetPasswordAfterLogin || state.isResetPasswordAfterRefreshExpiration) && passwordExpired.isNotBlank()) {
            setTextIfNotSame(findViewById<CLMLabel>(R.id.changePasswordHeader1), passwordExpired)
            findViewById<CLMLabel>(R.id.changePasswordHeader1).visibility = View.VISIBLE
        }

        if (provideNewPassword.isNotBlank()){
            setTextIfNotSame(findViewById<CLMLabel>(R.id.changePasswordHeader2), provideNewPassword)
        }
            // Header2 is shown even when provideNewPassword is blank; it then shows the base
            // screen's text.
            findViewById<CLMLabel>(R.id.changePasswordHeader2).visibility = View.VISIBLE

        if (differentPassword.isNotBlank()){
            setTextIfNotSame(findViewById<CLMLabel>(R.id.changePasswordHeader3), differentPassword)
        }
        // Header3 is likewise shown whether or not differentPassword is blank.
        findViewById<CLMLabel>(R.id.changePasswordHeader3).visibility = View.VISIBLE

        // The call-center label and button are shown together or hidden together, depending only
        // on this text.
        if (contactCallCenter.isNotBlank()){
            findViewById<CLMLabel>(R.id.callCenterText).text = contactCallCenter
            findViewById<CLMLabel>(R.id.callCenterText).visibility = View.VISIBLE
            findViewById<CLMButton>(R.id.callCenterButton1).visibility = View.VISIBLE
            // With both numbers available the user picks one from a dialog
            if (contactCallCenterNumber1.isNotBlank() && contactCallCenterNumber2.isNotBlank()) {
                findViewById<CLMButton>(R.id.callCenterButton1).setOnClickListener { presenter.showDialogWithNumbers(contactCallCenterNumber1, contactCallCenterNumber2) }
            } else if (contactCallCenterNumber1.isNotBlank()) {
                // With only the first number set, the button calls it directly without a dialog.
                findViewById<CLMButton>(R.id.callCenterButton1).setOnClickListener { presenter.callCenterContact(contactCallCenterNumber1) }
            } else if (contactCallCenterNumber2.isNotBlank()) {
                // If neither number is set, this render attaches no click listener.
                findViewById<CLMButton>(R.id.callCenterButton1).setOnClickListener { presenter.callCenterContact(contactCallCenterNumber2) }
            }
        } else {
            findViewById<CLMLabel>(R.id.callCenterText).visibility = View.GONE
            findViewById<CLMButton>(R.id.callCenterButton1).visibility = View.GONE
        }
    }

    override fun renderPolicy(state: MemberContract.ChangePasswordViewState) {
        CLMPasswordView(context).apply {
            tag = tagLayout
            setValidPasswordVisible(true)
            // The current-password field is hidden while isResetPassword is true.
            setCurrentPasswordVisible(!isResetPassword)
            // Policy validation is registered only when the state carries at least one policy.
            if (state.passwordPolicyList.isNotEmpty()) {
                passwordPolicies = state.passwordPolicyList
                setPasswordPolicyList(state.passwordPolicyList)
                observableList.add(validChanges())
            }

            isPolicyReady = true
            // Every text change in each field is pushed to the presenter as it happens.
            inputText(currentPasswordEditText).subscribe { presenter.oldPasswordChanged(it) }
            inputText(passwordEditText).subscribe { presenter.newPasswordChanged(it) }
            inputText(confirmEditText).subscribe { presenter.confirmNewPasswordChanged(it) }

            observableList.apply {
                add(CLMFieldRequiredValidator().attachTo(passwordEditText))
                // Because skipInitialValue drops the current text, this emits only once both
                // fields have changed. For example, "abc" and "abc" give true and clear the
                // confirm error, "abc" and "ab" give false and set passwordNoMatch, and two blanks
                // give false.
                add(Observable.combineLatest(
                        RxTextView.textChanges(passwordEditText.editInputText).skipInitialValue(),
                        RxTextView.textChanges(confirmEditText.editInputText).skipInitialValue(),
                        BiFunction { t1: CharSequence, t2: CharSequence ->
                            (t1.toString() == t2.toString() && t2.isNotBlank()).also { if (it) confirmEditText.error = null else confirmEditText.error = passwordNoMatch }
                        }))
            }
            // The qualifier makes findViewById search the screen's layout instead of the new view
            // created inside apply.
            this@CloudChangePasswordScreen.findViewById<LinearLayout>(R.id.passwordLayout).addView(this)
        }

    }

    override fun showWarning() {
        // The toolbar background is set before showBackgroundImage displays it.
        findViewById<CLMToolbarBig>(R.id.toolbar).setBackgroundImage(context.getDrawable(com.talronor.clm.mobileapp.member.R.drawable.red_background))
        findViewWithTag<CLMPasswordView>(tagLayout).apply {
            setInputError(true)
            // The new-password field shows differentPassword as its error text.
            passwordEditText.error = differentPassword
        }
        findViewById<CLMToolbarBig>(R.id.toolbar).showBackgroundImage()
    }

    private fun showPickNumberDialog() {
    }
}
