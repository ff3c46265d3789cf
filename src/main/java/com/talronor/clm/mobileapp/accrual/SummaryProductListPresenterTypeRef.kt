/*
 * Kodein type token for AccrualContract.SummaryProductListPresenter, used as a binding or lookup
 * key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class SummaryProductListPresenterTypeRef : TypeReference<AccrualContract.SummaryProductListPresenter>()
