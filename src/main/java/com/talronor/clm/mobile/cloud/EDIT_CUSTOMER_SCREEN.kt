/*
 * Customer edit screen object with BackstackOption.WITH and RIGHT_TO_LEFT transition; not root, so
 * toggleMenu hides the menu.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

object EDIT_CUSTOMER_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(EditCustomerScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.RIGHT_TO_LEFT))
