/*
 * Declares a singleton CloudScreen for AddressDeleteScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.address.AddressDeleteScreen

object ADDRESS_DELETE_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AddressDeleteScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
