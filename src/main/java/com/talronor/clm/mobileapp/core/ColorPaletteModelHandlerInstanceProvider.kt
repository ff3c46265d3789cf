/*
 * Kodein provider that creates no handler of its own: each call looks up
 * ModelHandler<ColorPalette> in the same container, so the set contribution is whatever that
 * direct binding yields, and lookup fails if the binding is absent.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Kodein: bind<ModelAdapter>().inSet() with provider(ColorPaletteModelHandlerInstanceProvider).
 */
internal object ColorPaletteModelHandlerInstanceProvider : (NoArgBindingKodein) -> ModelHandler<ColorPalette> {

    override fun invoke(kodein: NoArgBindingKodein): ModelHandler<ColorPalette> {

        return kodein.instance<ModelHandler<ColorPalette>>()
    }
}
