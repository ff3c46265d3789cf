/*
 * Kodein type key for the BasketRepository contract, read from this subclass's generic supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class BasketRepositoryTypeRef : TypeReference<BasketContract.BasketRepository>()
