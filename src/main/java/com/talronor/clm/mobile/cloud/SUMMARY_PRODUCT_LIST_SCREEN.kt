/*
 * Wraps the summary product list entry from the accrual package in a CloudScreen target with the
 * WITH back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.accrual.presentation.SummaryProductListScreen
import com.talronor.clm.mobileapp.core.Architecture

object SUMMARY_PRODUCT_LIST_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(SummaryProductListScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
