package com.talronor.clm.mobileapp.core.util.components.resources

import android.content.Context

/**
 * The application's fonts by style key (the text of a styles_font_* string).
 */
class CLMFontContainer(private val context: Context) {

    private val fonts: Map<String, CLMFont> by lazy { CLMBaseFonts.getBaseFonts(context) }

    /**
     * The font of the key; an unknown key gives the normal body font.
     */
    fun getFont(key: String): CLMFont = fonts[key] ?: CLMFont(CLMBaseFonts.robotoRegular, CLMBaseFonts.font_normal)
}
