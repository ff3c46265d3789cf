/*
 * Subclasses Kodein's TypeReference to carry BasketUseCase as a type token.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.domain.BasketUseCase
import com.github.salomonbrys.kodein.TypeReference

class RedemptionBasketUseCaseTypeReference : TypeReference<BasketUseCase>()
