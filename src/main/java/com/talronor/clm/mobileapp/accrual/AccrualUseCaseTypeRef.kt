/*
 * Kodein type token for AccrualContract.AccrualUseCase, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AccrualUseCaseTypeRef : TypeReference<AccrualContract.AccrualUseCase>()
