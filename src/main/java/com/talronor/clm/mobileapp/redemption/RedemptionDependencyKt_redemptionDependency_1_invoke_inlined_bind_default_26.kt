package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for CreatePaymentPresenter from the payment contract.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_26 : TypeReference<PaymentContract.CreatePaymentPresenter>()
