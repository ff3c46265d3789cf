/*
 * Renders the body of a ranking details item: an optional date row, participants and score rows, a
 * description limited in lines with an expand toggle, and then the details list. The outer
 * Column's layout callback, RankingDetailsMarginBottom, receives the marginBottom holder that the
 * trailing Spacer reads afterwards. Two Boolean state holders drive the description. expanded
 * picks the line limit and goes to the toggle. isDescriptionMaybeExpanded decides whether the
 * toggle is shown, and both holders go to the text layout callback.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.CLMDivider
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.compose.CLMColumnCompose
import com.talronor.clm.mobileapp.core.util.components.compose.CLMRowCompose

import kotlin.jvm.internal.Ref

@Composable
internal fun LazyItemScope.RankingDetailsItemContent(
    marginBottom: Ref.FloatRef,
    localDensity: Density,
    screenHeight: Float,
    state: RankingsContract.RankingDetailsViewState,
    expanded: Ref.ObjectRef<MutableState<Boolean>>,
    isDescriptionMaybeExpanded: Ref.ObjectRef<MutableState<Boolean>>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned(
                RankingDetailsMarginBottom(
                    localDensity,
                    marginBottom,
                    screenHeight
                )
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // RankingDateFormatterProvider builds the formatter only on first read, and each
        // recomposition of this block makes a new lazy holder.
        val dateFormatter by lazy(RankingDateFormatterProvider(context))
        // A null state.ranking throws a NullPointerException here, so this item must only be
        // composed once a ranking is present.
        val ranking = state.ranking!!
        val (hasDate, dateText) = dateLogicsWithRanking(ranking, dateFormatter)

        // When dateLogicsWithRanking reports no date, the whole date row is skipped and dateText
        // goes unused.
        if (hasDate) {
            CLMRowCompose(
                modifier = Modifier
                    .padding(
                        top = CLMCoreDimensions.spacingSmall,
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RankingDateLabel(dateText)(this)
            }
        }
        Spacer(modifier = Modifier.padding(top = CLMCoreDimensions.spacingIntermediate))
        CLMDivider()
        Spacer(modifier = Modifier.padding(top = CLMCoreDimensions.spacingBasic))
        CLMRowCompose(
            Modifier
                .padding(start = CLMCoreDimensions.spacingBasic, end = CLMCoreDimensions.spacingBasic),
            content = {
                RankingParticipantsLabel(state)(this)
            })
        Spacer(modifier = Modifier.padding(top = CLMCoreDimensions.spacingBasic))
        CLMRowCompose(
            Modifier
                .padding(start = CLMCoreDimensions.spacingBasic, end = CLMCoreDimensions.spacingBasic),
            content = {
                RankingScoreLabel(state)(this)
            })
        Spacer(modifier = Modifier.padding(top = CLMCoreDimensions.spacingBasic))
        // Description is limited to 6 lines until expanded
        ClmText(
            modifier = Modifier
                .padding(
                    start = CLMCoreDimensions.spacingBasic,
                    end = CLMCoreDimensions.spacingBasic
                )
                .animateContentSize(),
            text = state.ranking?.externalDescription ?: "",
            maxLines = (if (expanded.element.value) Int.MAX_VALUE else 6),
            overflow = TextOverflow.Ellipsis,
            onTextLayout = RankingDescriptionLayoutCallback(expanded, isDescriptionMaybeExpanded),
            style = R.string.styles_label_body2_onSurface
        )

        // Reading value here subscribes this composition, so when the flag flips, the toggle
        // appears or disappears on the next recomposition.
        if (isDescriptionMaybeExpanded.element.value) {
            Spacer(modifier = Modifier.padding(top = CLMCoreDimensions.spacingBasic))
            CLMColumnCompose(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
                RankingExpandToggleLabel(expanded)(this)
            }
        }
        Spacer(modifier = Modifier.padding(top = CLMCoreDimensions.spacingBasic))
        CLMDivider()
        RankingDetailsListView(state)
    }
    // marginBottom is a plain field rather than snapshot state, so this uses whatever value it
    // holds at composition time. For example, 24f gives 24.dp of top padding, while zero or a
    // negative value adds no spacer.
    if (marginBottom.element > 0f)
        Spacer(modifier = Modifier.padding(top = marginBottom.element.dp))
}
