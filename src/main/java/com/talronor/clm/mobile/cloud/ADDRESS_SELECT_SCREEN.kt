/*
 * Declares a singleton CloudScreen for AddressSelectScreen.ENTRY, opened with BackstackOption.WITH
 * and TransistionOption.DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.address.AddressSelectScreen

object ADDRESS_SELECT_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        AddressSelectScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.DIALOG))
