package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type key as EditCustomerViewModelFactory23, because both refer to EditCustomerViewModel.
 */
object EditCustomerViewModelFactory21 : TypeReference<EditCustomerViewModel>()
