/*
 * A ConstraintLayout that acts as the change-password view. inject must run first, because it sets
 * the lateinit presenter, dialog and fragment and sets up the toolbar. After that the presenter
 * drives the screen through render. renderPolicy adds a CLMPasswordView, forwards edits from its
 * three fields to the presenter, and collects Boolean validity streams in observableList. render
 * combines those streams to switch the done button on or off, and shows a dialog whose dismissal
 * either goes back or navigates to the dashboard.
 */
package com.talronor.clm.mobileapp.member.presentation.changepassword

import android.app.Dialog
import androidx.fragment.app.Fragment
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.PasswordPolicy
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMFieldRequiredValidator
import com.talronor.clm.mobileapp.core.util.components.CLMPasswordView
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.R
import com.talronor.clm.mobileapp.core.R as coreR
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import kotlinx.android.synthetic.main.screen_change_password.view.*

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class ChangePasswordScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MemberContract.ChangePasswordView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_change_password)
    }

    override lateinit var presenter: MemberContract.ChangePasswordPresenter
    private lateinit var fragment: BaseFragment
    private lateinit var dialog: Dialog
    /**
     * Set true only when a state carries a non-empty policy list; until then each render calls
     * renderPolicy again.
     */
    protected var isPolicyReady = false
    /**
     * Validity streams: each renderPolicy call adds a required-field validator, and adds
     * validChanges when policies are present.
     */
    val observableList = ArrayList<Observable<Boolean>>()
    protected var passwordPolicies: List<PasswordPolicy> = listOf()
    protected var isResetPassword = false
    /**
     * Tag that showWarning uses to find the added password view again.
     */
    val tagLayout = "passwordPolicyLayout"
    private var validationDisposable: Disposable? = null
    /**
     * Size of observableList when the combined validation was last subscribed; a different size
     * triggers a resubscribe.
     */
    private var validatedCount = 0

    /**
     * skipInitialValue drops the current text emitted on subscribe, so the presenter receives only
     * actual edits.
     */
    protected fun inputText(textView: CLMEditText): Observable<String> {
        return RxTextView.textChanges(textView.editInputText)
            .skipInitialValue()
            .map { it.toString() }
    }

    override fun onChangePasswordPressed(): Observable<Any> {
        return RxView.clicks(passwordButton)
    }

    protected fun setDoneButtonActive(enabled: Boolean) {
        passwordButton.isEnabled = enabled
        if (enabled) {
            passwordButton.alpha = 1f
        } else {
            // Half opacity is the visual cue for the disabled state.
            passwordButton.alpha = 0.5f
        }
    }

    protected open fun renderPolicy(state: MemberContract.ChangePasswordViewState) {
        val passwordView = CLMPasswordView(context).apply {
            setValidPasswordVisible(false)
            // isResetPassword has already been updated by render, so reset flows hide the
            // current-password field.
            setCurrentPasswordVisible(!isResetPassword)
            if (state.passwordPolicyList.isNotEmpty()) {
                this@ChangePasswordScreen.passwordPolicies = state.passwordPolicyList
                setPasswordPolicyList(state.passwordPolicyList)
                this@ChangePasswordScreen.observableList.add(validChanges())
                isPolicyReady = true
            }
        }.also {
            // These subscriptions are not kept in validationDisposable, so render's dispose never
            // cancels them.
            inputText(it.currentPasswordEditText)
                .subscribe { password -> presenter.oldPasswordChanged(password) }
            inputText(it.passwordEditText)
                .subscribe { password -> presenter.newPasswordChanged(password) }
            inputText(it.confirmEditText)
                .subscribe { password -> presenter.confirmNewPasswordChanged(password) }
            observableList.add(
                CLMFieldRequiredValidator().attachTo(it.passwordEditText)
            )
        }
        passwordView.tag = tagLayout
        passwordLayout.addView(passwordView)
    }

    private fun renderDialog(state: MemberContract.ChangePasswordViewState) {
        // The same Dialog instance is reused, and its content and listeners are replaced on each
        // call.
        dialog.apply {
            setTitle(state.textDialog)
            setContentView(R.layout.change_password_dialog)
            findViewById<TextView>(R.id.description)
                .text = state.textDialog
            findViewById<View>(R.id.okBtn).setOnClickListener { dialog.dismiss() }
            // After a successful change, the normal flow presses back through the activity, while
            // reset-after-login or refresh-expiration flows go to the dashboard. Either way
            // showDialog is cleared on the state object.
            setOnDismissListener {
                if (state.isSuccessChangePassword) {
                    if (!state.isResetPasswordAfterLogin &&
                        !state.isResetPasswordAfterRefreshExpiration) {
                        fragment.requireActivity().onBackPressed()
                    } else {
                        presenter.navigateToDashboard()
                    }
                }
                state.showDialog = false
            }
        }
        // Guards against calling show again when render repeats while the dialog is open.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun render(state: MemberContract.ChangePasswordViewState) {
        if (state.isSamAsOldPassword) {
            showWarning()
        }
        // Any of the three reset flags puts the screen in reset mode, which affects renderPolicy
        // and the toolbar close action.
        isResetPassword = state.run {
            isResetPassword || isResetPasswordAfterLogin || isResetPasswordAfterRefreshExpiration
        }
        if (!isPolicyReady) {
            renderPolicy(state)
        }
        if (state.showDialog) {
            renderDialog(state)
        }

        // The done button is active only while every validator reports a valid value. The
        // validators are subscribed again only when renderPolicy has added some.
        if (observableList.size != validatedCount) {
            validatedCount = observableList.size
            validationDisposable?.dispose()
            // combineLatest emits only after every source has emitted once, so the button keeps
            // its disabled state from inject until then. Example: validators at true and false
            // give false, which disables the button; when both are true the button is enabled.
            validationDisposable = Observable.combineLatest(observableList) { arg ->
                val array = arg.asList()
                if (array.isEmpty()) {
                    setDoneButtonActive(false)
                }
                array.all { it as Boolean }
            }.subscribe { result -> setDoneButtonActive(result) }
        }
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter comes from the Kodein injector, keyed by this view paired with the hosting
        // fragment.
        presenter = injector(context).with(Pair<MemberContract.ChangePasswordView, Fragment>(this@ChangePasswordScreen, fragment)).instance()
        dialog = Dialog(fragment.requireContext())
        this.fragment = fragment

        toolbar.setTitle(
            context.getString(R.string.labels_cma_member_account_edit_password)
        )
        toolbar.hideBackgroundImage()
        toolbar.hideBackButton()
        toolbar.setState(ToolbarContract.State.DEFAULT)
        toolbar.setOnFirstRightIconClick {
            // In reset mode, closing goes to the login screen instead of the previous screen.
            if (isResetPassword) {
                injector(context).instance<Architecture.Router>().routeToLoginScreen()
            } else {
                injector(context).instance<Architecture.Router>().previousScreen()
            }
        }
        toolbar.setFirstRightCustomIcon(context.getDrawable(coreR.drawable.close_button_3))
        // The button starts disabled until the combined validation reports true.
        setDoneButtonActive(false)
    }

    open fun showWarning() {
        toolbar.setBackgroundImage(context.getDrawable(R.drawable.red_background))
        // This expects renderPolicy to have added a view with tagLayout; findViewWithTag returns
        // the first match.
        findViewWithTag<CLMPasswordView>(tagLayout).setInputError(true)
        toolbar.showBackgroundImage()
    }
}
