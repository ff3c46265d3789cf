/*
 * Pairs a typeface name for CLMFontCache with a size in sp.
 */
package com.talronor.clm.mobileapp.core.util.components.resources

data class CLMFont(
        val fontName: String,
        val fontSize: Int
)
