/*
 * Kodein type token for AccrualContract.AddInvoicePresenter, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AddInvoicePresenterTypeRef : TypeReference<AccrualContract.AddInvoicePresenter>()
