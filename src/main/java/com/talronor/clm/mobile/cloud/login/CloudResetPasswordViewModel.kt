/*
 * The only check is that the email is not empty; valid requests always send oneTimePermission as
 * true.
 */
package com.talronor.clm.mobile.cloud.login

import android.app.Application
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordViewModel

class CloudResetPasswordViewModel(app: Application)
    : ResetPasswordViewModel(app) {

    override fun resetPassword() {
        // Only the exact empty string fails, so an email made of spaces passes as valid.
        if (state.email != "") {
            state = state.copy(
                    isValidEmail = true
            )
        } else {
            state =  state.copy(
                    isValidEmail = false
            )
        }

        if (state.isValidEmail) {

            (useCase as CloudLoginContract.CloudResetPasswordUseCase).resetPassword(
                   state.email,
                    oneTimePermission = true
            )
                   .subscribe(completableObserver())
        }
    }




}
