/*
 * Lays out one ranking entry as a nested row holding the name and optional badge, followed by the
 * participant's score. RankingRowsColumn places it in a SpaceBetween row, which pushes the score
 * to the far end.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.compose.CLMRowCompose
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

internal class RankingParticipantRow(private val rankingOfParticipant: RankingOfParticipant, private val name: String, private val resourcesResolver: CLMResourcesResolver) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Grouping the name and badge in their own row makes the outer arrangement treat them as
        // one item; this is that nested row's RowScope.
        CLMRowCompose(
            content = { RankingNameRowContent(
                name = name,
                rankingOfParticipant = rankingOfParticipant,
                resourcesResolver = resourcesResolver
            )(this) }
        )
        // The score is shown through toString with no formatting.
        ClmText(
            text = rankingOfParticipant.memberRankingScore.toString(),
            textStyle = R.string.styles_label_header3_onSurface_primary
        )
    }
}
