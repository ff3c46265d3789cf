/*
 * Draws three 6dp circular dots side by side in a row, each filled with the style's onSurface
 * color at half opacity. Only the middle box has horizontal padding, 8dp on each side, which
 * leaves 8dp gaps, so the dot centers land 3, 17 and 31dp from the start.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

@Composable
internal fun RowScope.RankingItemDotsContent(
    resourcesResolver: CLMResourcesResolver
) {
    Box(
        Modifier
            .height(6.dp)
            .width(6.dp)
            .clip(CircleShape)
            .background(
                Color(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
                    .copy(alpha = 0.5f)
            )
    )
    Box(
        Modifier
            .padding(start = 8.dp, end = 8.dp)
            .height(6.dp)
            .width(6.dp)
            .clip(CircleShape)
            .background(
                Color(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
                    .copy(alpha = 0.5f)
            )
    )
    Box(
        Modifier
            .height(6.dp)
            .width(6.dp)
            .clip(CircleShape)
            .background(
                Color(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
                    .copy(alpha = 0.5f)
            )
    )
}
