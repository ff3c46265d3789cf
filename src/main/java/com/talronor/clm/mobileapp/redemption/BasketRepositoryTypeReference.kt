/*
 * Kodein type token for binding or looking up BasketContract.BasketRepository.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketRepositoryTypeReference : TypeReference<BasketContract.BasketRepository>()
