/*
 * Kodein provider that ignores its Kodein argument and constructs a fresh ColorPaletteHandler on
 * every call, so how often one is built depends on the binding scope.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.handlers.ColorPaletteHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Kodein: bind<ModelHandler<ColorPalette>>() with singleton(ColorPaletteHandlerProvider).
 */
internal object ColorPaletteHandlerProvider : (NoArgBindingKodein) -> ColorPaletteHandler {

    override fun invoke(kodein: NoArgBindingKodein): ColorPaletteHandler =
            ColorPaletteHandler()
}
