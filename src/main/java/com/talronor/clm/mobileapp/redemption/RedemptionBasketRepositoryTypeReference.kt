/*
 * Subclasses Kodein's TypeReference to carry the BasketRepository type as a reusable type token.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.data.BasketRepository
import com.github.salomonbrys.kodein.TypeReference

class RedemptionBasketRepositoryTypeReference : TypeReference<BasketRepository>()
