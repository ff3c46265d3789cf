/*
 * Kodein type token for ModelHandler<AccrualWizardProduct>; subclassing keeps the generic
 * argument, which erasure would otherwise drop at runtime.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class ModelHandlerAccrualWizardProductTypeRef : TypeReference<ModelHandler<AccrualWizardProduct>>()
