/*
 * Captures ModelHandler of BasketItem as a TypeReference, keeping the BasketItem argument that
 * erasure would otherwise drop.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.github.salomonbrys.kodein.TypeReference

class BasketItemModelHandlerType : TypeReference<ModelHandler<BasketItem>>()
