/*
 * Kodein type token for AccrualContract.AddProductViewModel, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AddProductViewModelTypeRef : TypeReference<AccrualContract.AddProductViewModel>()
