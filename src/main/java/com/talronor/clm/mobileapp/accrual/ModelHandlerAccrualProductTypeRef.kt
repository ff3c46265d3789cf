/*
 * Kodein type token for ModelHandler<AccrualProduct>; subclassing keeps the generic argument,
 * which erasure would otherwise drop at runtime.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualProduct
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class ModelHandlerAccrualProductTypeRef : TypeReference<ModelHandler<AccrualProduct>>()
