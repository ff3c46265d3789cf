/*
 * Type token that lets Kodein key and resolve bindings by BasketContract.BasketUseCase at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketUseCaseTypeReference() : TypeReference<BasketContract.BasketUseCase>() {
}
