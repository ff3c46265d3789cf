/*
 * Concrete color palette wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl

class  WrapperColorPaletteImpl : WrapperColorPalette{
    override var results: List<ColorPaletteImpl> = listOf()
}
