/*
 * Kodein provider that builds the cloud menu parameter source from the basket, message board and
 * wishlist use cases, all untagged. The first two keys are anonymous TypeReference subclasses
 * declared inline. They capture the generic type just as a named token class such as
 * WishlistUseCaseToken does.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.enterprise.menu.CloudMenuParameterSource
import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudMenuParameterSourceProvider : (NoArgBindingKodein) -> CloudMenuParameterSource {
    override fun invoke(provider: NoArgBindingKodein): CloudMenuParameterSource {
        return CloudMenuParameterSource(
            provider.kodein.Instance(object : TypeReference<BasketContract.BasketUseCase>() {}, null),
            provider.kodein.Instance(object : TypeReference<MessageBoardContract.UseCase>() {}, null),
            provider.kodein.Instance(WishlistUseCaseToken(), null)
        )
    }
}
