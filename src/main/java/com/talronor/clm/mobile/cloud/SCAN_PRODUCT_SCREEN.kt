/*
 * Declares a singleton CloudScreen that opens ScanProductScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.accrual.presentation.scan.ScanProductScreen
import com.talronor.clm.mobileapp.core.Architecture

object SCAN_PRODUCT_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = ScanProductScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
