/*
 * Kodein type token for the Architecture.Router given to the invoice presenter.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class AddInvoicePresenterRouterType : TypeReference<Architecture.Router>()
