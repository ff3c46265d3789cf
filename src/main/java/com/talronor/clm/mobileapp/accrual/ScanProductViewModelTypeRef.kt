/*
 * Kodein type token for AccrualContract.ScanProductViewModel, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class ScanProductViewModelTypeRef : TypeReference<AccrualContract.ScanProductViewModel>()
