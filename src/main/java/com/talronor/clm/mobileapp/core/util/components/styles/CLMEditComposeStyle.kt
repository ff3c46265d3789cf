/*
 * Turns a CLMEditText.Style, whose colour and font fields are resource keys, into a Compose
 * TextStyle. It uses a CLMResourcesResolver that is fetched once from the injector at
 * construction.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

class CLMEditComposeStyle(context: Context) {

    private val resourcesResolver: CLMResourcesResolver = injector(context).instance()

    /**
     * The font key resolves to a name and a size: the name selects the typeface and the size
     * becomes sp. A null typeface throws at the !!.
     */
    fun parseCLMStyleToComposeStyle(style: CLMEditText.Style): TextStyle {
        val color = resourcesResolver.resolveColor(style.fontColor)
        val font = resourcesResolver.resolveFont(style.font)
        val typeface = resourcesResolver.getTypefaceOnText(font.fontName)
        val fontSize = font.fontSize
        val fontFamily = FontFamily(typeface!!)

        return TextStyle(color = Color(color), fontSize = fontSize.sp, fontFamily = fontFamily)
    }

}
