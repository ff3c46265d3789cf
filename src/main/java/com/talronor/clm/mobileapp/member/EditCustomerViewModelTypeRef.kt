package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type key as EditCustomerViewModelTypeRef2, because both refer to EditCustomerViewModel.
 */
object EditCustomerViewModelTypeRef : TypeReference<EditCustomerViewModel>()
