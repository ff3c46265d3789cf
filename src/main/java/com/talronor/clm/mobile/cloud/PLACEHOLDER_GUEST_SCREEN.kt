/*
 * Declares a singleton CloudScreen that opens PlaceHolderGuestScreen.ENTRY with backstack option
 * WITH, leaving isRoot and the transition option at their defaults.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestScreen

object PLACEHOLDER_GUEST_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = PlaceHolderGuestScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH
    )
)
