/*
 * Draws a calendar icon followed by an already formatted date string, as two children of the
 * caller's row. The class only holds the text and renders it when invoked with that row's scope.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.CLMIcon

internal class RankingDateLabel(private val stringDate: String) {
    @Composable
    operator fun invoke(row: RowScope) {
        // with(row) only supplies the RowScope receiver, and the icon and text are laid out in
        // that order inside the row the caller is building.
        with(row) {
            // The start padding separates the icon from earlier row content, and the smaller end
            // gap keeps it close to the date.
            CLMIcon(
            painter = painterResource(id = R.drawable.icon_calendar_time),
            clmColorTint = R.string.styles_color_onSurface,
            modifier = Modifier.padding(
                start = CLMCoreDimensions.spacingBasic,
                end = CLMCoreDimensions.spacingVerySmall
            )
        )
        ClmText(
            text = stringDate,
            modifier = Modifier.padding(end = CLMCoreDimensions.spacingBasic),
            styleId = R.string.styles_label_body2_onSurface,
        )
        }
    }
}
