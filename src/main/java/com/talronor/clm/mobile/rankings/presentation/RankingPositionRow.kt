/*
 * Draws one ranking group as a circular position badge followed by a padded column that lists the
 * group's participants through RankingRowsColumn. The group is a map entry whose value is the
 * participant list. The position number comes from the caller, not from the entry. When the list
 * is empty, no badge is drawn and the column shows its placeholder instead.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.compose.CLMColumnCompose
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

internal class RankingPositionRow(private val rankingsElement: Map.Entry<Long, List<RankingOfParticipant>>, private val resourcesResolver: CLMResourcesResolver, private val position: Int, private val textColor: Color?) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        if (rankingsElement.value.isNotEmpty()) {
            // Modifiers apply from the outside in. The first circle clip with a 32dp minimum size
            // takes the background colour at half alpha. spacingVerySmall padding then insets a
            // second circle of at least 24dp in the opaque colour. The result is a translucent
            // ring around a solid disc, with the number centred and textColor passed through
            // unchanged.
            ClmText(
                text = position.toString(),
                modifier = Modifier
                    .clip(CircleShape)
                    .defaultMinSize(32.dp, 32.dp)
                    .background(color = Color(resourcesResolver.resolveColor(R.string.styles_color_background))
                        .copy(alpha = 0.5f))
                    .padding(CLMCoreDimensions.spacingVerySmall)
                    .clip(CircleShape)
                    .defaultMinSize(24.dp, 24.dp)
                    .background(
                        color = Color(
                            resourcesResolver.resolveColor(
                                R.string.styles_color_background
                            )
                        )
                    )
                    .padding(CLMCoreDimensions.spacingVerySmall),
                textStyle = R.string.styles_label_header3_onSurface_variant,
                textAlign = TextAlign.Center,
                textColor = textColor
            )
        }
        // Horizontal spacingSmall padding keeps the participant list clear of the badge and of the
        // row's end.
        CLMColumnCompose(
            content = { RankingRowsColumn(rankingsElement = rankingsElement, resourcesResolver = resourcesResolver)(this) },
            modifier = Modifier.padding(
                start = CLMCoreDimensions.spacingSmall,
                end = CLMCoreDimensions.spacingSmall
            )
        )
    }
}
