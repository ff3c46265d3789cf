/*
 * Kodein type key for the concrete CreatePaymentPresenter class rather than its contract
 * interface.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.CreatePaymentPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreatePaymentPresenterClassTypeRef: TypeReference<CreatePaymentPresenter>() {}
