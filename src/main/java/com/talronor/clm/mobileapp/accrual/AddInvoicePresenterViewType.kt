package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures the factory argument type for the event handler: the view as the Architecture.CustomView that the core
 * module's UiEventHandler factory takes.
 */
class AddInvoicePresenterViewType : TypeReference<Architecture.CustomView>()
