/*
 * Adapts WrapperColorPalette between its interface and WrapperColorPaletteImpl for Moshi and the
 * shared ModelHandler contract. instantiate gives a blank implementation, the FromJson method
 * hands the parsed implementation back as the interface, and the ToJson method narrows the
 * interface back to the implementation. getClassMappings pairs the two types.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperColorPaletteHandler : ModelHandler<WrapperColorPalette> {

    override fun instantiate(): WrapperColorPalette {
        return WrapperColorPaletteImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperColorPaletteImpl): WrapperColorPalette {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperColorPalette): WrapperColorPaletteImpl {
        // The cast throws ClassCastException for any other WrapperColorPalette implementation, so
        // only WrapperColorPaletteImpl instances can be written out.
        return modelInterface as WrapperColorPaletteImpl
    }

    override fun rewriteLocalAttributes(old: WrapperColorPalette, new: WrapperColorPalette) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperColorPalette, new: WrapperColorPalette) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperColorPalette::class.java to WrapperColorPaletteImpl::class.java
        )
    }

}
