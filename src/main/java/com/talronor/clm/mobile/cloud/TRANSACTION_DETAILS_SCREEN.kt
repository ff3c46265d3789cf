/*
 * Wraps the transaction details entry in a CloudScreen navigation target that uses the WITH
 * back-stack option, like its order-details sibling.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.transaction.presentation.TransactionDetailsScreen

object TRANSACTION_DETAILS_SCREEN  : CloudScreen(
    Architecture.Navigator.NavigationScreen(TransactionDetailsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
