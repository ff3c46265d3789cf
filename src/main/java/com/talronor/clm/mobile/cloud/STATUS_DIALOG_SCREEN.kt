/*
 * Wraps the status dialog entry in a CloudScreen target with the WITHOUT back-stack option, and it
 * is the only screen here that also passes a transition option, DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogScreen

object STATUS_DIALOG_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        StatusDialogScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITHOUT,
        Architecture.Navigator.TransistionOption.DIALOG
    )
)
