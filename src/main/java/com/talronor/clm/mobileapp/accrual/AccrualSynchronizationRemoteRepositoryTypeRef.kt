/*
 * Kodein type token for AccrualSynchronizationRemoteRepository, keeping that type readable at
 * runtime for binding and lookup.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualSynchronizationRemoteRepository
import com.github.salomonbrys.kodein.TypeReference

class AccrualSynchronizationRemoteRepositoryTypeRef : TypeReference<AccrualSynchronizationRemoteRepository>()
