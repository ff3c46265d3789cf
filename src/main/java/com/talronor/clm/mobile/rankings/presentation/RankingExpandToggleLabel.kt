/*
 * Renders a clickable text whose label switches between show more and hide. It reads the shared
 * expanded flag to pick the label and passes the same reference to RankingExpandToggleAction. A
 * tap therefore flips the flag, and recomposition then shows the other label.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText
import kotlin.jvm.internal.Ref

internal class RankingExpandToggleLabel(private val expanded: Ref.ObjectRef<MutableState<Boolean>>) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        with(column) {
        // Reading expanded.element.value here subscribes this composable to the MutableState, so
        // each toggle recomposes the text with the other string resource.
        ClmText(
            text = stringResource(
                if(expanded.element.value) R.string.labels_cma_rankings_details_action_hide
                else R.string.labels_cma_rankings_details_action_show_more),
            modifier = Modifier
                .padding(
                    top = CLMCoreDimensions.spacingRegular,
                    end = CLMCoreDimensions.spacingBasic,
                )
                .clickable(
                    onClick = RankingExpandToggleAction(
                        expanded = expanded,
                    )
                ),
            styleId = R.string.styles_label_buttonText_onSurface_secondary_small,
        )
        }
    }
}
