/*
 * Declares lookups that return the default currency symbol or code as a stream of strings.
 */
package com.talronor.clm.mobileapp.core.domain.currency

import io.reactivex.Observable

interface CurrencyContract {
    interface CurrencyUseCase {
        fun getDefaultCurrencySymbol(forceUpdate: Boolean = false, interval: Long? = null): Observable<String>
        fun getDefaultCurrencyCode(forceUpdate: Boolean = false, interval: Long? = null): Observable<String>
    }
}
