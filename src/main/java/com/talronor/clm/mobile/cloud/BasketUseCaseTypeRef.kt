/*
 * Kodein type token for BasketContract.BasketUseCase, taken from the superclass type argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketUseCaseTypeRef : TypeReference<BasketContract.BasketUseCase>()
