/*
 * Fixes the wrapped response element type to ColorPaletteImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl

interface WrapperColorPalette : WrapperResponse<ColorPaletteImpl>
