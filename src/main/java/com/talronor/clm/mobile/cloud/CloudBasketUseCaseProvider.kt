/*
 * Kodein provider that builds a basket use case from six dependencies. Each dependency is resolved
 * from the container at the moment the provider is invoked. Five are matched by the constructor
 * parameter types that Kotlin infers, while the fourth is found by a tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.domain.CloudBasketUseCase
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

internal object CloudBasketUseCaseProvider : (NoArgBindingKodein) -> CloudBasketUseCase {

    override fun invoke(kodein: NoArgBindingKodein): CloudBasketUseCase =
            CloudBasketUseCase(
                    kodein.kodein.instance(),
                    kodein.kodein.instance(),
                    kodein.kodein.instance(),
                    kodein.kodein.instance<Observable<ClmOptional<OrderAddress>>>(BasketContract.DELIVERY_ADRESS),
                    kodein.kodein.instance(),
                    kodein.kodein.instance()
            )
}
