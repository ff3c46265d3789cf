/*
 * Derives the default currency symbol and code from the parameters use case. forceUpdate and
 * interval are passed on unchanged, and each emitted parameter is mapped to its string value.
 */
package com.talronor.clm.mobileapp.core.domain.currency

import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Parameter
import io.reactivex.Observable

class CurrencyUseCase(val parametersUseCase: ParametersContract.ParametersUseCase) : CurrencyContract.CurrencyUseCase {

    override fun getDefaultCurrencySymbol(forceUpdate: Boolean, interval: Long?): Observable<String> {
        // A null parameter, or a null value inside it, becomes an empty string, so subscribers get
        // "" rather than null.
        return parametersUseCase.getParameter(Parameter.DEFAULT_CURRENCY_SYMBOL, forceUpdate, interval).map {
            (it.value as Parameter?)?.value ?: ""
        }
    }

    override fun getDefaultCurrencyCode(forceUpdate: Boolean, interval: Long?): Observable<String> {
        return parametersUseCase.getParameter(Parameter.DEFAULT_CURRENCY, forceUpdate, interval).map {
            (it.value as Parameter?)?.value ?: ""
        }
    }
}
