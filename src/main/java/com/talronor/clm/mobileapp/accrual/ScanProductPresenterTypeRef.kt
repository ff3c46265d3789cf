/*
 * Kodein type token for AccrualContract.ScanProductPresenter, used as a binding or lookup key.
 */
package com.talronor.clm.mobileapp.accrual

import com.github.salomonbrys.kodein.TypeReference

class ScanProductPresenterTypeRef : TypeReference<AccrualContract.ScanProductPresenter>()
