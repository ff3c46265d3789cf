/*
 * Kodein type token for AccrualContract.SummaryProductListViewModel, used as a binding or lookup
 * key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class SummaryProductListViewModelTypeRef : TypeReference<AccrualContract.SummaryProductListViewModel>()
