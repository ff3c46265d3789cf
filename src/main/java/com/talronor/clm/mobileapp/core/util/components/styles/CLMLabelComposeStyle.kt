/*
 * Builds a Compose TextStyle from a CLMLabel.Style the same way the edit-text converter does. It
 * resolves the label's color and font keys through a CLMResourcesResolver obtained from the
 * injector when the object is built.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

class CLMLabelComposeStyle(context: Context) {

    private val resourcesResolver: CLMResourcesResolver = injector(context).instance()

    fun parseCLMStyleToComposeStyle(style: CLMLabel.Style): TextStyle {
        val color = resourcesResolver.resolveColor(style.color)
        val font = resourcesResolver.resolveFont(style.font)
        val typeface = resourcesResolver.getTypefaceOnText(font.fontName)
        val fontSize = font.fontSize
        // A null typeface throws here, so the font name must resolve, and nothing falls back to a
        // default family.
        val fontFamily = FontFamily(typeface!!)

        return TextStyle(color = Color(color), fontSize = fontSize.sp, fontFamily = fontFamily)
    }

}
