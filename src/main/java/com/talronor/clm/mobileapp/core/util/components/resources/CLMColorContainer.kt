package com.talronor.clm.mobileapp.core.util.components.resources

import android.content.Context
import com.talronor.clm.mobileapp.core.Architecture

/**
 * The application's colours by style key (the text of a styles_color_* string); starts with the
 * default palette and takes the one the server brands the application with.
 */
class CLMColorContainer(
    private val context: Context,
    private val localRepository: Architecture.LocalRepository
) {

    var colorPalette: Map<String, Int> = CLMColorPalette.getDefaultColorPalette(context)
        @JvmName("currentColorPalette") get
        @JvmName("changeColorPalette") set

    fun setColorPalette(palette: Map<String, Int>) {
        colorPalette = palette
    }

    /**
     * The colour of the key; a key the palette misses falls back to the default palette, then to
     * black.
     */
    fun getColor(key: String): Int =
        colorPalette[key] ?: CLMColorPalette.getDefaultColorPalette(context)[key] ?: DEFAULT_COLOR

    private companion object {
        const val DEFAULT_COLOR = 0xFF000000.toInt()
    }
}
