/*
 * Wraps the cloud transactions list entry in a CloudScreen navigation target that uses the WITH
 * back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsScreen
import com.talronor.clm.mobileapp.core.Architecture

object TRANSACTION_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(CloudTransactionsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
