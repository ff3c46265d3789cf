/*
 * Declares a singleton CloudScreen for AddInvoiceScreen.ENTRY, opened with BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.accrual.presentation.invoice.AddInvoiceScreen
import com.talronor.clm.mobileapp.core.Architecture

object ADD_INVOICE_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(AddInvoiceScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
