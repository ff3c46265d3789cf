/*
 * Kodein type token for AccrualContract.ProductListViewModel, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class ProductListViewModelTypeRef : TypeReference<AccrualContract.ProductListViewModel>()
