/*
 * Draws a styled Compose button by looking up a button style from an integer key through the
 * Kodein injector, then picking an outlined, text or filled Material button from that style's
 * background resource. The style's background color is resolved to an int color and used for the
 * button colors, and its opacity sets the alpha of disabled states and of the outlined border.
 * Unless the caller asks for custom content, the label is drawn by ClmButtonInner, which looks up
 * the same style by the same key to get its text style.
 */
package com.talronor.clm.mobileapp.core.util.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

/**
 * text is drawn only when isCustomContent is false, and content only when it is true, so passing
 * content without setting isCustomContent leaves it undrawn. With isCustomContent true and content
 * null, the button body is empty.
 */
@Composable
fun CLMButton(
    clmStyle: Int,
    text: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isCustomContent: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: (@Composable () -> Unit)? = null
) {
    val context = LocalContext.current
    // Both the resolver and the style are fetched from the injector on every recomposition of this
    // composable.
    val resolver = injector(context).instance<CLMResourcesResolver>()
    val style = injector(context).instance<CLMStyleContainer<CLMButton.Style>>().fromKey(clmStyle)

    // The branch follows the style's background drawable resource: the three outline resources
    // give an OutlinedButton, 0 gives a TextButton, and any other value falls to a filled Button.
    // For example, a style whose backgroundRes is 0 renders as a TextButton.
    when (style.backgroundRes) {
        //MARK: OutlinedButton
        CLMButtonStyles.BUTTON_OUTLINE_BACKGROUND, CLMButtonStyles.BUTTON_VARIANT_OUTLINE_BACKGROUND, R.drawable.background_button_outlined_2 -> {
            // A backgroundColor of -1 is treated as "no color" and falls back to transparent.
            // Otherwise the resolved color is used for both background and content, and disabled
            // content gets that color at the style opacity.
            val buttonColors = if (style.backgroundColor != -1) {
                ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color(resolver.resolveColor(style.backgroundColor)),
                    contentColor = Color(resolver.resolveColor(style.backgroundColor)),
                    disabledContentColor = Color(resolver.resolveColor(style.backgroundColor)).copy(alpha = style.opacity)
                )
            } else {
                ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledContentColor = Color.Transparent.copy(alpha = style.opacity)
                )
            }

            // With a style color, the border is that color at the style opacity, so an opacity of
            // 0.5 gives a half-transparent border. Without one, it uses the theme's onSurface
            // color at a fixed 0.12 alpha.
            val borderColor =
                (if (style.backgroundColor != -1)
                    Color(resolver.resolveColor(style.backgroundColor)).copy(alpha = style.opacity)
                else
                    MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
            val border = BorderStroke(
                ButtonDefaults.OutlinedBorderSize,
                borderColor
            )
            // The colors passed here are transparent for every style, so on this branch the style
            // color shows only through the border.
            OutlinedButton(
                onClick = { onClick() },
                modifier = modifier,
                enabled = enabled,
                shape = RoundedCornerShape(24.dp),
                border = border,
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledContentColor = Color.Transparent.copy(alpha = style.opacity)
                ),
                contentPadding = contentPadding
            ) {
                // The same label-or-custom-content choice is repeated in all three branches, so a
                // change here has to be made in each of them.
                if (!isCustomContent) {
                    ClmButtonInner(text, clmStyle, style.opacity)
                } else {
                    content?.invoke()
                }
            }
        }
        //MARK: TextButton
        0 -> {
            val colors = if (style.backgroundColor != -1) {
                ButtonDefaults.textButtonColors(
                    backgroundColor = Color(resolver.resolveColor(style.backgroundColor)),
                    contentColor = Color(resolver.resolveColor(style.backgroundColor)),
                    disabledContentColor = Color(resolver.resolveColor(style.backgroundColor)).copy(alpha = style.opacity)
                )
            } else {
                ButtonDefaults.textButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledContentColor = Color.Transparent.copy(alpha = style.opacity)
                )
            }
            TextButton(
                onClick = { onClick() },
                modifier = modifier,
                enabled = enabled,
                shape = RoundedCornerShape(24.dp),
                colors = colors,
                contentPadding = contentPadding
            ) {
                if (!isCustomContent) {
                    ClmButtonInner(text, clmStyle, style.opacity)
                } else {
                    content?.invoke()
                }
            }
        }
        //MARK: Button
        else -> {
            // For filled buttons, both disabled background and disabled content use the style
            // color at the style opacity. With opacity 0.4, for example, a disabled button draws
            // at 40% alpha.
            val colors = if (style.backgroundColor != -1) {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color(resolver.resolveColor(style.backgroundColor)),
                    contentColor = Color(resolver.resolveColor(style.backgroundColor)),
                    disabledBackgroundColor = Color(resolver.resolveColor(style.backgroundColor)).copy(alpha = style.opacity),
                    disabledContentColor = Color(resolver.resolveColor(style.backgroundColor)).copy(alpha = style.opacity)
                )
            } else {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent.copy(alpha = style.opacity),
                    disabledContentColor = Color.Transparent.copy(alpha = style.opacity)
                )
            }
            Button(
                onClick = { onClick() },
                modifier = modifier,
                enabled = enabled,
                shape = RoundedCornerShape(24.dp),
                colors = colors,
                contentPadding = contentPadding
            ) {
                if (!isCustomContent) {
                    ClmButtonInner(text, clmStyle, style.opacity)
                } else {
                    content?.invoke()
                }
            }
        }
    }
}

@Composable
private fun ClmCustomButton(
    content: (@Composable () -> Unit)?
) {

}

/**
 * Resolves the style again from clmStyle and uses only its textStyle, drawing the text with small
 * horizontal padding from CLMCoreDimensions.
 */
@Composable
fun ClmButtonInner(text: String, clmStyle: Int, opacity: Float) {
    val context = LocalContext.current
    val textStyle = injector(context).instance<CLMStyleContainer<CLMButton.Style>>().fromKey(clmStyle).textStyle

    ClmText(
        text = text,
        modifier = Modifier.padding(horizontal = CLMCoreDimensions.spacingSmall()),
        textStyle = textStyle
    )
}
