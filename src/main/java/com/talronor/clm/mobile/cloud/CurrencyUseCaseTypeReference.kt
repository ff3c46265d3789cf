/*
 * Type token that lets Kodein key and resolve bindings by CurrencyContract.CurrencyUseCase.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.currency.CurrencyContract
import com.github.salomonbrys.kodein.TypeReference

class CurrencyUseCaseTypeReference() : TypeReference<CurrencyContract.CurrencyUseCase>() {
}
