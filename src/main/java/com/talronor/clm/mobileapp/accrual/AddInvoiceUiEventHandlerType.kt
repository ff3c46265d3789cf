/*
 * Kodein type token for the Architecture.UiEventHandler the invoice presenter receives.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class AddInvoiceUiEventHandlerType : TypeReference<Architecture.UiEventHandler>()
