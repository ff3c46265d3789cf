/*
 * Kodein type token for the edit-customer view model's observer that handles customer-details
 * updates.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.TypeReference

class UpdateCustomerDetailsObserverTypeRef : TypeReference<EditCustomerViewModel.Observers.UpdateCustomerDetailsObserver>()
