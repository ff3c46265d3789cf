/*
 * Module-internal Kodein type token for CurrencyContract.CurrencyUseCase, read from its
 * superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.github.salomonbrys.kodein.TypeReference

internal class CurrencyUseCaseTypeRef2 : TypeReference<CurrencyContract.CurrencyUseCase>()
