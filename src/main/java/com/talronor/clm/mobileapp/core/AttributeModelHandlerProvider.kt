/*
 * Kodein provider that ignores its Kodein argument and constructs a new AttributeModelHandler on
 * every call, so how often one is built depends on the scope of the binding.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.handlers.AttributeModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Kodein: bind<ModelHandler<Attribute>>() with singleton(AttributeModelHandlerProvider).
 */
internal object AttributeModelHandlerProvider : (NoArgBindingKodein) -> AttributeModelHandler {

    override fun invoke(kodein: NoArgBindingKodein): AttributeModelHandler {

        return AttributeModelHandler()
    }
}
