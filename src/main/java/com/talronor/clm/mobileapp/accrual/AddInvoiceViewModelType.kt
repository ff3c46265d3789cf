/*
 * Kodein type token for the contract-level add-invoice view model interface.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AddInvoiceViewModelType : TypeReference<AccrualContract.AddInvoiceViewModel>()
