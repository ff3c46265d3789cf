/*
 * Kodein provider that builds nothing itself: each call resolves ModelHandler<Attribute> from the
 * same container, so the set entry reuses whatever instance the direct ModelHandler<Attribute>
 * binding returns, and that binding must exist.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Kodein: bind<ModelAdapter>().inSet() with provider(AttributeModelHandlerInstanceProvider).
 */
internal object AttributeModelHandlerInstanceProvider : (NoArgBindingKodein) -> ModelHandler<Attribute> {

    override fun invoke(kodein: NoArgBindingKodein): ModelHandler<Attribute> =
            kodein.instance<ModelHandler<Attribute>>()
}
