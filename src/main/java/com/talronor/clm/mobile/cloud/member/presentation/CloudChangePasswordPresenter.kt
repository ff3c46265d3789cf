/*
 * Extends the shared change-password presenter with a call-center number picker: it opens a
 * CallCenterNumberDialog with the two numbers through the navigator and registers itself as the
 * dialog's listener, then passes the number the user picks to callCenterContact.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordPresenter

class CloudChangePasswordPresenter(view: MemberContract.ChangePasswordView, router: Architecture.Router, viewModel: MemberContract.ChangePasswordViewModel,
                                   uiEventHandler: Architecture.UiEventHandler, callPhoneProvider: Architecture.CallPhoneProvider,
                                   callbacksHandler: Architecture.CLMCallbacksHandler, val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>) :
        ChangePasswordPresenter(view, router, viewModel, uiEventHandler, callPhoneProvider, callbacksHandler), CallCenterNumberDialog.CallCenterNumberListener {

    override fun showDialogWithNumbers(phone1: String, phone2: String) {
        navigator.showCLMDialog(CallCenterNumberDialog.newInstance(phone1, phone2, this))
    }

    /**
     * The dialog calls this because showDialogWithNumbers passed this presenter to it as its
     * listener.
     */
    override fun onNumberPicked(number: String) {
        callCenterContact(number)
    }
}
