/*
 * Draws a top app bar that collapses as a lazy list scrolls. It slides the whole bar upward by the
 * list's scroll offset, fades the upper content slot and shrinks the title, and near full collapse
 * it lays a compact CLMToolbar on top. One pixel offset drives all of this. The offset is capped
 * at the expanded-minus-collapsed height less the top system-bar inset, and a fade ratio from 0 to
 * 1 is derived from it. The title, colours and back and right-button settings all come from the
 * CollapsingToolbarState passed in.
 */
package com.talronor.clm.mobileapp.core.presentation.toolbar

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.google.accompanist.insets.LocalWindowInsets
import kotlin.math.min

/**
 * Needs a composition that provides LocalWindowInsets and a context whose injector can supply a
 * CLMResourcesResolver. The offset is recomputed from scrollState on each recomposition.
 */
@ExperimentalComposeUiApi
@Composable
fun CLMCollapseToolBarCompose (
    state: CollapsingToolbarState,
    scrollState: LazyListState? = null,
    content: @Composable () -> Unit = {},
    appBarCollapsedHeight: Dp = 80.dp,
    appBarExpendedHeight: Dp = 128.dp,
    modifier: Modifier = Modifier,
    isShowAlwaysSmallToolbar: Boolean = false
) {
    // With the defaults this is 48.dp. It is both the distance the bar can slide up and the
    // minimum height of the fading content slot.
    val heightDif = appBarExpendedHeight - appBarCollapsedHeight

    val density = LocalDensity.current

    // Measured in pixels, with the status-bar inset subtracted so the slide stops that much
    // earlier. For example, 48.dp at density 2 is 96 px, and a 48 px inset leaves 48.
    val offsetMax = with(density) { heightDif.roundToPx() } -  LocalWindowInsets.current.systemBars.layoutInsets.top

    // The first item's own scroll offset counts, capped at the range; once a later item is first
    // visible the bar stays fully collapsed. With no scroll state the bar stays fully expanded.
    val offset = min(scrollState?.let { if (it.firstVisibleItemIndex > 0) offsetMax else it.firstVisibleItemScrollOffset } ?: 0, offsetMax)

    // Divisor of the fade ratio. With offsetMax 96, offset 64 gives 0, offset 80 gives (240 - 192)
    // / 96 = 0.5, and offset 96 gives 1.
    val titleOffset = offsetMax.toFloat()

    // Stays 0 for the first two thirds of the scroll range, then grows to 1
    val offsetBasedFadeRatio = kotlin.math.max(0f, offset.toFloat() * 3 - 2 * titleOffset) / titleOffset

    val context = LocalContext.current

    // Resolves the style's background entry to a colour int, which is then wrapped as an ARGB
    // Color.
    val resolver = context.injector().instance<CLMResourcesResolver>()

    Box (
        Modifier
    ) {
        val backgroundColor = Color(resolver.resolveColor(state.style.backgroundStyle))
        // The bar keeps at least its expanded height and gets a 4.dp shadow only when the offset
        // has reached offsetMax, that is, when fully collapsed.
        TopAppBar(
            modifier = modifier
                    .defaultMinSize(
                        minHeight = appBarExpendedHeight
                    )
                    .offset {
                        // Applied at layout time, this shifts the bar up by the offset without
                        // changing its measured size, so its top part slides out of view.
                        IntOffset(x = 0, y = -offset)
                    },
            backgroundColor = backgroundColor,
            elevation = if (offset == offsetMax) { 4.dp } else { 0.dp },
            contentPadding = PaddingValues(),
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The caller's content sits in this top slot, which is at least heightDif tall
                    // and so covers the area that slides away.
                    Box(
                        modifier = Modifier
                            .defaultMinSize(
                                minHeight = heightDif
                            )
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Stays fully opaque for the first two thirds of the range and
                                // becomes invisible at full collapse.
                                alpha = 1f - offsetBasedFadeRatio
                            }
                    ) {
                        content()
                    }
                    // When the back button is shown, both side paddings grow by up to 28.dp as the
                    // ratio reaches 1. A ratio of 0.5 adds 14.dp on each side.
                    Column(
                        modifier = Modifier
                                .padding(
                                    start = {
                                        if (state.isBackShow)
                                            (28 * offsetBasedFadeRatio).dp + CLMCoreDimensions.spacingBasic()
                                        else
                                            CLMCoreDimensions.spacingBasic()
                                    }(),
                                    top = { if (state.isTopPadding) 16.dp else 0.dp }(),
                                    end = {  if (state.isBackShow)
                                                (28 * offsetBasedFadeRatio).dp + CLMCoreDimensions.spacingBasic()
                                            else
                                                CLMCoreDimensions.spacingBasic()
                                          }()
                                )
                                .defaultMinSize(
                                    minHeight = appBarCollapsedHeight
                                ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title scales down to 75% at full collapse. Above a ratio of 0.95 it
                        // is limited to one ellipsized line, the same threshold at which the
                        // compact toolbar appears. A null title shows as an empty string.
                        ClmText(
                            text = state.title ?: "",
                            modifier = Modifier
                                    .scale(scale = calculateTitleScale(offsetBasedFadeRatio)),
                            maxLines = {
                                if (offsetBasedFadeRatio > 0.95)
                                    1
                                else
                                    Int.MAX_VALUE
                            }(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            customStyle = R.string.styles_label_header1_onSurface_primary
                        )
                    }
                }
            }
        )

        // Drawn after the app bar inside the Box, so it sits on top. It appears past a ratio of
        // 0.95, or always when isShowAlwaysSmallToolbar is set.
        if (isShowAlwaysSmallToolbar || offsetBasedFadeRatio > 0.95) {
            // Copies the back, right-button, padding and style settings from the collapsing state
            // so both bars agree.
            CLMToolbar(
                toolbarState = ToolbarState(
                    state.isBackShow,
                    state.isRightButtonShow,
                    null,
                    state.rightButtonClicked,
                    state.rightButtonIcon,
                    state.rightButtonIconColor,
                    state.isTopPadding,
                    true,
                    false,
                    state.customRightImage,
                    state.style
                )
            )
        }
    }
}

/**
 * Maps ratio 0 to 1, 0.5 to 0.875 and 1 to 0.75. Negative input returns 1.
 */
private fun calculateTitleScale(offsetProgress: Float) =  if (offsetProgress < 0) 1f else 1f - (offsetProgress * 0.25f)
