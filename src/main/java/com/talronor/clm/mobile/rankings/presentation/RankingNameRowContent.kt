/*
 * Renders a participant's display name and, for the logged-in member only, an uppercase badge
 * label on a rounded primary-colour background. RankingParticipantRow builds it and invokes it
 * inside a nested row, so the name and the badge sit side by side.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

/**
 * Holds the name as already formatted by the caller and the participant record; the badge colour
 * is looked up through resourcesResolver during composition.
 */
internal class RankingNameRowContent(private val name: String, private val rankingOfParticipant: RankingOfParticipant, private val resourcesResolver: CLMResourcesResolver) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        ClmText(
            text = name,
            textStyle = R.string.styles_label_header3_onSurface_variant
        )
        // Badge marking the row of the currently logged-in member
        if (rankingOfParticipant.memberIdentity?.currentMember == true) {
            // Only an exact true shows the badge, so a null memberIdentity or a null currentMember
            // leaves just the name. The localized label is uppercased before it is shown.
            val label = stringResource(id = R.string.labels_cma_rankings_details_you).uppercase()
            // Modifier order matters here: the first padding leaves a spacingSmall gap outside the
            // badge, the background then fills the 4dp rounded shape, and the last padding puts
            // 8dp by 2dp of space inside it around the text.
            ClmText(
                text = label, modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingSmall)
                    .background(
                        color = Color(resourcesResolver.resolveColor(R.string.styles_color_primary)),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                textStyle = R.string.styles_label_header4_onPrimary
            )
        }
    }
}
