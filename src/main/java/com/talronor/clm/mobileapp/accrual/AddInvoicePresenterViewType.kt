package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures AccrualContract.AddInvoiceView as the factory argument type for the event handler.
 */
class AddInvoicePresenterViewType : TypeReference<AccrualContract.AddInvoiceView>()
