/*
 * Declares a singleton CloudScreen for CloudDeliveryLocationScreen.ENTRY with backstack option
 * WITH; it is the only entry here that also sets a transition option, DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationScreen
import com.talronor.clm.mobileapp.core.Architecture

object LOCATION_DELIVERY_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = CloudDeliveryLocationScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH,
        transistionOption = Architecture.Navigator.TransistionOption.DIALOG
    )
)
