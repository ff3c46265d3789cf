/*
 * Declares a singleton CloudScreen that opens ProductListScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.accrual.presentation.ProductListScreen
import com.talronor.clm.mobileapp.core.Architecture

object PRODUCT_LIST_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = ProductListScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
