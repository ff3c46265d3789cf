/*
 * Registers ColorPalette with its stored class ColorPaletteImpl. It gives the local repository one
 * class map entry and gives Moshi a @FromJson/@ToJson pair that passes the same object through as
 * the interface or the implementation.
 */
package com.talronor.clm.mobileapp.core.data.model.handlers

import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds ColorPalette to ColorPaletteImpl, for Moshi and for the local repository.
 */
class ColorPaletteHandler : ModelHandler<ColorPalette> {

    override fun instantiate(): ColorPalette = ColorPaletteImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(ColorPalette::class.java to ColorPaletteImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: ColorPaletteImpl): ColorPalette = modelImpl

    /**
     * A ColorPalette of any other class fails this cast.
     */
    @ToJson
    fun toImplementation(modelInterface: ColorPalette): ColorPaletteImpl = modelInterface as ColorPaletteImpl
}
