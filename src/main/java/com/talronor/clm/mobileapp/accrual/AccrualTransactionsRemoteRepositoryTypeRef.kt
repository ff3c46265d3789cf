/*
 * Kodein type token for AccrualTransactionsRemoteRepository, keeping that type readable at runtime
 * for binding and lookup.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualTransactionsRemoteRepository
import com.github.salomonbrys.kodein.TypeReference

class AccrualTransactionsRemoteRepositoryTypeRef : TypeReference<AccrualTransactionsRemoteRepository>()
