/*
 * Kodein type token for AccrualContract.AddProductPresenter, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class AddProductPresenterTypeRef : TypeReference<AccrualContract.AddProductPresenter>()
