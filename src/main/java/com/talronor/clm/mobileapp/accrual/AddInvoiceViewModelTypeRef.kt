/*
 * Kodein type token for AccrualContract.AddInvoiceViewModel, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AddInvoiceViewModelTypeRef : TypeReference<AccrualContract.AddInvoiceViewModel>()
