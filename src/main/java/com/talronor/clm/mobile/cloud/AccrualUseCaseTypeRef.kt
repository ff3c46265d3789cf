/*
 * Captures AccrualContract.AccrualUseCase as a Kodein type token, visible only within this module.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.github.salomonbrys.kodein.TypeReference

internal class AccrualUseCaseTypeRef : TypeReference<AccrualContract.AccrualUseCase>()
