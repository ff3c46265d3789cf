/*
 * Declares a singleton CloudScreen that opens PartnerScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.partner.presentation.PartnerScreen

object PARTNER_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = PartnerScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH
    )
)
