package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same key type as EditCustomerViewModelTypeRef, so both name the one EditCustomerViewModel
 * binding.
 */
object EditCustomerViewModelTypeRef2 : TypeReference<EditCustomerViewModel>()
