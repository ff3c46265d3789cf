/*
 * Kodein type token for AccrualProductsRemoteRepository, keeping that type readable at runtime for
 * binding lookups.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.AccrualProductsRemoteRepository
import com.github.salomonbrys.kodein.TypeReference

class AccrualProductsRemoteRepositoryTypeRef : TypeReference<AccrualProductsRemoteRepository>()
