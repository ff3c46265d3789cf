/*
 * Drives the change-password screen. Presses of the change button go to the view model's
 * onChangePassword, and field edits go to the matching view model methods. State updates reach the
 * view only when they carry password policies, and errors pass to the base handler and then to the
 * view model. It also places calls to a call center: it asks for the call permission when that is
 * missing, and the permission callback then dials the number stored by callCenterContact.
 */
package com.talronor.clm.mobileapp.member.presentation.changepassword

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.member.MemberContract
import io.reactivex.rxkotlin.addTo

open class ChangePasswordPresenter(val view: MemberContract.ChangePasswordView,
                                   val router: Architecture.Router,
                                   viewModel: MemberContract.ChangePasswordViewModel,
                                   uiEventHandler: Architecture.UiEventHandler,
                                   val callPhoneProvider: Architecture.CallPhoneProvider,
                                   val callbacksHandler: Architecture.CLMCallbacksHandler,
) : BasePresenter<MemberContract.ChangePasswordViewState, MemberContract.ChangePasswordViewModel>(viewModel, uiEventHandler),
    MemberContract.ChangePasswordPresenter,
    Architecture.CallPhoneProvider.Listener {

    private lateinit var phoneNumber: String

    /**
     * The subscription goes into the base presenter's disposables, so its lifetime follows that
     * set.
     */
    init {
        view
            .onChangePasswordPressed()
            .subscribe { viewModel.onChangePassword() }
            .addTo(disposables)
    }

    override fun onViewStateChanged(state: MemberContract.ChangePasswordViewState) {
        // A state whose passwordPolicyList is empty is not rendered at all.
        if (state.passwordPolicyList.isNotEmpty()) view.render(state)
    }

    override fun navigateToDashboard() {
        router.routeToHomeScreen()
    }

    //call center
    private fun contactCallFirstNumberIntent(phone: String?) {
        // Without permission nothing is dialed here; the grant callback dials later using
        // phoneNumber. With permission, a null or empty number does nothing.
        if (isCallPhonePermissionGranted()) {
            if (!phone.isNullOrEmpty()) {
                startCallActivity(phone)
            }
        } else {
            askForPermission()
        }
    }

    override fun askForPermission() {
        if (!callPhoneProvider.isCallPhonePermissionGranted()) {
            callPhoneProvider.requestCallPhonePermission(this)
        }
    }

    override fun isCallPhonePermissionGranted() = callPhoneProvider.isCallPhonePermissionGranted()

    override fun onCallPhonePermissionGranted() {
        // phoneNumber must have been set by callCenterContact before this callback runs.
        if (phoneNumber.isNotEmpty()) {
            startCallActivity(phoneNumber)
        }
    }

    override fun onCallPhonePermissionDenied() {
        //NOP
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        super.handleErrorEvent(errorResult)
        viewModel.handleError(errorResult.cause)
    }

    private fun startCallActivity(phoneNumber: String) {
        // ACTION_CALL dials directly rather than opening the dialer, so it relies on the
        // permission checked earlier; for example, 123 becomes tel:123.
        ContextCompat.startActivity(view.context, Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:" + phoneNumber)
        }, null)
    }

    override fun callCenterContact(phone: String) {
        // The number is stored before dialing so that onCallPhonePermissionGranted can reuse it
        // after a permission request.
        this.phoneNumber = phone
        contactCallFirstNumberIntent(phone)
    }

    override fun showDialogWithNumbers(phone1: String, phone2: String) {
        TODO("Not yet implemented")
    }

    override fun oldPasswordChanged(it: String) {
        viewModel.oldPasswordChanged(it)
    }

    override fun newPasswordChanged(it: String) {
        viewModel.newPasswordChanged(it)
    }

    override fun confirmNewPasswordChanged(it: String) {
        viewModel.confirmNewPasswordChanged(it)
    }
}
