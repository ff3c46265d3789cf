/*
 * Kodein provider that ignores its Kodein argument and constructs a new AddressModelHandler on
 * each call, so how often one is built depends on the binding scope.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.handlers.AddressModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Kodein: bind<ModelHandler<Address>>() with singleton(AddressModelHandlerProvider).
 */
internal object AddressModelHandlerProvider : (NoArgBindingKodein) -> AddressModelHandler {

    override fun invoke(kodein: NoArgBindingKodein): AddressModelHandler {

        return AddressModelHandler()
    }
}
