/*
 * Declares a singleton CloudScreen for ScannerScreen.ENTRY using backstack option WITHOUT, leaving
 * isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.media.scanner.ScannerScreen

object SCANNER_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = ScannerScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITHOUT)
)
