/*
 * Wraps the transaction order details entry in a CloudScreen navigation target that uses the WITH
 * back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.transaction.presentation.TransactionOrderDetailsScreen

object TRANSACTION_DETAILS_ORDER_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(TransactionOrderDetailsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
