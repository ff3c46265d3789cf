/*
 * Draws a Compose Text. When any style key is given, the key is looked up among the label styles,
 * and its font and colour are resolved through CLMResourcesResolver. The result is merged over any
 * Compose TextStyle passed in. The value, textColor and alignment arguments go straight to Text.
 */
package com.talronor.clm.mobileapp.core.util.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * A text in a label style (a styles_label_* key, given as style, styleId, styleResourceId,
 * possibleStyle, customStyle or textStyle) or in a Compose text style (textStyle); the text may be
 * given as value, the alignment as alignment.
 */
@Composable
fun ClmText(
    text: String = "",
    modifier: Modifier = Modifier,
    style: Int? = null,
    value: String? = null,
    styleId: Int? = null,
    styleResourceId: Int? = null,
    possibleStyle: Int? = null,
    customStyle: Int? = null,
    textStyle: Any? = null,
    textAlign: TextAlign? = null,
    alignment: TextAlign? = null,
    textColor: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val context = LocalContext.current
    // The first non-null key wins, in this order. textStyle counts as a key only when it is an
    // Int, so a TextStyle passed there is not taken as a key.
    val labelStyleKey = style ?: styleId ?: styleResourceId ?: possibleStyle ?: customStyle ?: textStyle as? Int
    var composeStyle = (textStyle as? TextStyle) ?: TextStyle()
    if (labelStyleKey != null) {
        val resolver = injector(context).instance<CLMResourcesResolver>()
        val labelStyle = injector(context).instance<CLMStyleContainer<CLMLabel.Style>>().fromKey(labelStyleKey)
        val font = resolver.resolveFont(labelStyle.font)
        // The label style's colour, size and family override those fields of a passed TextStyle
        // and keep its other fields. A missing typeface leaves the family unset.
        composeStyle = composeStyle.merge(
            TextStyle(
                color = Color(resolver.resolveColor(labelStyle.color)),
                fontSize = font.fontSize.sp,
                fontFamily = resolver.getTypefaceOnText(font.fontName)?.let { FontFamily(it) }
            )
        )
    }
    // value beats text and textAlign beats alignment. A given textColor beats the style's colour,
    // because Text's color argument takes precedence over style.color.
    Text(
        text = value ?: text,
        modifier = modifier,
        color = textColor ?: Color.Unspecified,
        textAlign = textAlign ?: alignment,
        maxLines = maxLines,
        overflow = overflow,
        onTextLayout = onTextLayout,
        style = composeStyle
    )
}
