/*
 * Declares a singleton CloudScreen for AddProductScreen.ENTRY, opened with BackstackOption.WITH
 * and TransistionOption.DIALOG.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.accrual.presentation.AddProductScreen
import com.talronor.clm.mobileapp.core.Architecture

object ADD_PRODUCT_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        AddProductScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.DIALOG))
