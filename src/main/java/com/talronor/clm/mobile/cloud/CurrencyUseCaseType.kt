/*
 * Subclassing TypeReference keeps the nested CurrencyUseCase type at runtime for Kodein lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.github.salomonbrys.kodein.TypeReference

internal class CurrencyUseCaseType : TypeReference<CurrencyContract.CurrencyUseCase>()
