/*
 * Captures ModelHandler of BasketTransactionData as a TypeReference, keeping its type argument,
 * which erasure would otherwise drop.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.github.salomonbrys.kodein.TypeReference

class BasketTransactionDataModelHandlerType : TypeReference<ModelHandler<BasketTransactionData>>()
