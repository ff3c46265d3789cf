/*
 * Kodein type key for the GetCustomerDetailsObserver class nested in EditCustomerViewModel, read
 * from the generic supertype.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.TypeReference

object GetCustomerDetailsObserverClassTypeRef : TypeReference<EditCustomerViewModel.GetCustomerDetailsObserver>()
