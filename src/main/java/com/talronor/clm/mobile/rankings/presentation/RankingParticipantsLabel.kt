/*
 * Shows a participant-count heading followed by the count from the ranking details state, as two
 * texts placed in the caller's row.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText

internal class RankingParticipantsLabel(private val state: RankingsContract.RankingDetailsViewState) {
    @Composable
    operator fun invoke(row: RowScope) {
        with(row) {
            // Heading style, while the value after it uses the body variant style with a very
            // small start gap.
            ClmText(
            text = stringResource(R.string.labels_cma_rankings_numberOfParticipants),
            styleId = R.string.styles_label_header3_onSurface,
        )
        // The safe call yields null when ranking is null, and toString then renders the text
        // "null".
        ClmText(
            text = state.ranking?.numberOfParticipants.toString(),
            modifier = Modifier.padding(start = CLMCoreDimensions.spacingVerySmall),
            styleId = R.string.styles_label_body2_onSurface_variant,
        )
        }
    }
}
