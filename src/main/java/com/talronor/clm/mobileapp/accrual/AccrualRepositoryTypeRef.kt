/*
 * Kodein type token for AccrualContract.AccrualRepository, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AccrualRepositoryTypeRef : TypeReference<AccrualContract.AccrualRepository>()
