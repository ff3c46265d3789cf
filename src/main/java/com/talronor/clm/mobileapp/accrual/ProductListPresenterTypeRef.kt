/*
 * Kodein type token for AccrualContract.ProductListPresenter, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class ProductListPresenterTypeRef : TypeReference<AccrualContract.ProductListPresenter>()
