/*
 * Captures ModelHandler of the BasketTransactionForScreen contract type as a TypeReference, so
 * Kodein sees the full generic type.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketTransactionForScreenModelHandlerType : TypeReference<ModelHandler<BasketContract.BasketTransactionForScreen>>()
