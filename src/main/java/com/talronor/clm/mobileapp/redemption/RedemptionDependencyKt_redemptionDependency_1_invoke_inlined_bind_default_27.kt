package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for CreatePaymentViewModel, paired with the payment presenter.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_27 : TypeReference<PaymentContract.CreatePaymentViewModel>()
