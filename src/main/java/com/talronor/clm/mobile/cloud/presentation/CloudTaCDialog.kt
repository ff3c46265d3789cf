/*
 * Declares a dialog type built on the shared CLMDialog base, overriding its layout property.
 */
package com.talronor.clm.mobile.cloud.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.presentation.dialog.CLMDialog

class CloudTaCDialog : CLMDialog() {

    override val layout: View
    get() {
        TODO("Not yet implemented")
    }
}
