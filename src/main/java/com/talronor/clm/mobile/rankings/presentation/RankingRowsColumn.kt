/*
 * Lists the participants of one ranking group as full-width rows, one per list entry, with spacing
 * that depends on each row's place in the list. An empty list instead yields a single centred row
 * containing RankingItemDotsContent.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.compose.CLMRowCompose
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

internal class RankingRowsColumn(private val rankingsElement: Map.Entry<Long, List<RankingOfParticipant>>, private val resourcesResolver: CLMResourcesResolver) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The placeholder row gets the same spacingRegular bottom padding that a last participant
        // row gets.
        if (rankingsElement.value.isEmpty()) {
            CLMRowCompose(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = CLMCoreDimensions.spacingSmall, bottom = CLMCoreDimensions.spacingRegular),
                horizontalArrangement = Arrangement.Center,
                content = { RankingItemDotsContent(resourcesResolver = resourcesResolver) }
            )
        }
        rankingsElement.value.forEachIndexed { index, rankingOfParticipant ->
            var insideModifier: Modifier = Modifier
            // Every row except the first gets an extra spacingBasic above it. This adds to the
            // spacingSmall top padding applied at 166, so rows after the first have both.
            if (index > 0) {
                insideModifier = insideModifier.padding(top = CLMCoreDimensions.spacingBasic)
            }
            // The last row gets spacingRegular below it. With a single participant, index 0 is
            // both first and last, so that row gets only this bottom padding.
            if (rankingsElement.value.size - 1 == index) {
                insideModifier = insideModifier.padding(bottom = CLMCoreDimensions.spacingRegular)
            }
            // The display name is the first and last name joined by one space.
            val name = "${rankingOfParticipant.memberIdentity?.firstName} ${rankingOfParticipant.memberIdentity?.lastName}"
            // The per-index padding is chained before fillMaxWidth so it wraps the whole row.
            // SpaceBetween with vertical centring places the name at the start and the score at
            // the end.
            CLMRowCompose(
                modifier = insideModifier
                    .fillMaxWidth()
                    .padding(top = CLMCoreDimensions.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                content = { RankingParticipantRow(rankingOfParticipant = rankingOfParticipant, name = name, resourcesResolver = resourcesResolver)(this) }
            )
        }
    }
}
