/*
 * Draws a scrolling list of ranking cards under a collapsing toolbar, reading data from the view
 * state and sending taps to the presenter. RankingListView measures the toolbar's height and
 * passes it to RankingList as top content padding, so the first card starts below the toolbar. The
 * list and the toolbar get the same LazyListState. Each card from rankingItem shows an optional
 * image, the ranking's name and the member's position out of all participants. When the ranking
 * has an end date, the card adds a line saying it is active until that date or ended on it, which
 * dateLogicsWithRanking and stringsForRankingItem work out.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobileapp.core.R as CoreR
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapseToolBarCompose
import com.talronor.clm.mobileapp.core.presentation.toolbar.CollapsingToolbarState
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.CLMIcon
import com.talronor.clm.mobileapp.core.util.components.compose.CLMRowCompose
import com.talronor.clm.mobileapp.core.util.components.compose.CLMColumnCompose
import com.talronor.clm.mobileapp.core.util.components.compose.ClmGlideImage
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.github.salomonbrys.kodein.instance
import java.text.SimpleDateFormat
import java.util.Date

@ExperimentalComposeUiApi
@Composable
fun RankingListView(
    presenter: RankingsContract.RankingListPresenter, state: RankingsContract.RankingListViewState
) {
    // One scroll state is handed to both the list and the toolbar, so the toolbar is driven by the
    // list's scroll position.
    val scrollState: LazyListState = rememberLazyListState()
    val density = LocalDensity.current

    // 120.dp is only a starting guess used before the first layout. onGloballyPositioned then
    // stores the toolbar's measured height, converted from pixels with the screen density, which
    // recomposes the list with the new padding. For example, 360 px at density 3 gives 120.dp.
    var appBarExpendedHeight by remember { mutableStateOf(120.dp) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The list is placed first in the Box, so the toolbar composed after it is drawn on top of
        // the list.
        RankingList(scrollState, appBarExpendedHeight, presenter, state)
        CLMCollapseToolBarCompose(
            CollapsingToolbarState(
                true,
                false,
                stringResource(R.string.labels_cma_rankings_title),
                style = CLMToolbarStyles.SECONDARY_STYLE
            ),
            scrollState = scrollState,
            modifier = Modifier.onGloballyPositioned { cords ->
                appBarExpendedHeight = with(density) { cords.size.height.toDp() }
            }
        )
    }
}

@Composable
fun RankingList(
    scrollState: LazyListState,
    appBarExpendedHeight: Dp,
    presenter: RankingsContract.RankingListPresenter,
    state: RankingsContract.RankingListViewState
) {
    // The top padding equals the toolbar's height, so at scroll start no card sits hidden behind
    // the toolbar.
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        state = scrollState,
        contentPadding = PaddingValues(
            start = CLMCoreDimensions.spacingBasic(),
            top = appBarExpendedHeight,
            end = CLMCoreDimensions.spacingBasic(),
            bottom = CLMCoreDimensions.spacingBasic()
        )
    ) {
        // Every card is emitted inside one lazy item, so the LazyColumn treats them all as a
        // single entry and composes them together.
        item {
            state.rankings.forEach {
                // Inside this lambda, it is the lambda's own String argument and not the Ranking
                // from forEach. The card passes ranking.code, so navigateToDetails receives the
                // code.
                rankingItem(onClick = { presenter.navigateToDetails(it) }, it)
            }
        }
    }
}

@Composable
fun rankingItem(onClick: (String) -> Unit, ranking: Ranking) {
    val context = LocalContext.current
    // The resolver and the formatter are taken from the context's Kodein injector the first time
    // they are read.
    val resourcesResolver by lazy { context.injector().instance<CLMResourcesResolver>() }
    val dateFormatter by lazy { context.injector().instance<ClmDateFormatter>() }

    // The flag decides whether the date line is drawn. The string holds the already-localised
    // active or ended text, or an empty string.
    val (isShowDate, stringDate) = dateLogicsWithRanking(ranking, dateFormatter)
    val modifier = Modifier.fillMaxWidth()

    // The card is held at exactly 120.dp high, the same as the image. Its top padding gives the
    // gap between consecutive cards.
    Card(
        modifier
            .requiredHeightIn(120.dp, 120.dp)
            .padding(top = CLMCoreDimensions.spacingBasic())
            .clickable {
                onClick.invoke(ranking.code)
            },
        shape = RoundedCornerShape(CLMCoreDimensions.spacingSmall()),
        backgroundColor = Color(
            resourcesResolver.resolveColor(R.string.styles_color_background)
        )
    ) {
        CLMRowCompose(content = {
            if (ranking.imageId != null) {
                ClmGlideImage(
                    imageId = ranking.imageId ?: "", placeHolder = null,
                    modifier = Modifier
                        .defaultMinSize(120.dp, 120.dp)
                        .requiredWidthIn(120.dp, 120.dp)
                        .requiredHeightIn(120.dp, 120.dp),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Spacer(modifier = Modifier.padding(start = CLMCoreDimensions.spacingVerySmall()))
            }
            CLMColumnCompose(modifier = Modifier.padding(start = CLMCoreDimensions.spacingSmall()), content = {
                ClmText(
                    ranking.externalName,
                    Modifier.padding(top = CLMCoreDimensions.spacingSmall()),
                    style = R.string.styles_label_header2_onSurface_primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                CLMRowCompose(
                    modifier = Modifier.padding(top = CLMCoreDimensions.spacingVerySmall()),
                    verticalAlignment = Alignment.Bottom
                ) {
                    CLMIcon(
                        painterResource(R.drawable.icon_leaderboard),
                        "",
                        Modifier.padding(end = CLMCoreDimensions.spacingVerySmall()),
                        CoreR.string.styles_color_onSurface
                    )
                    // This pairs with the next text to read as position over total, so position 3
                    // of 50 participants shows "3/50".
                    ClmText(
                        ranking.memberRankingPosition.toString(),
                        Modifier.padding(end = CLMCoreDimensions.spacingVerySmall()),
                        style = R.string.styles_label_header2_onSurface_variant
                    )
                    ClmText(
                        "/${ranking.numberOfParticipants}",
                        style = R.string.styles_label_body2_onSurface_variant
                    )
                }
                if (isShowDate) ClmText(
                    stringDate,
                    Modifier.padding(
                        top = CLMCoreDimensions.spacingSmall(),
                        bottom = CLMCoreDimensions.spacingSmall()
                    ),
                    style = R.string.styles_label_body2_onSurface
                )
            })
        })
    }
}

@Composable
fun dateLogicsWithRanking(
    ranking: Ranking,
    dateFormatter: ClmDateFormatter
): Pair<Boolean, String> {
    // The date line depends only on whether endDate is present. Whether the ranking is active is
    // decided later, in stringsForRankingItem.
    val isShowDate = ranking.endDate != null
    val stringDate = stringsForRankingItem(isShowDate, ranking, dateFormatter)
    return Pair(isShowDate, stringDate)
}

@Composable
private fun stringsForRankingItem(
    isShowDate: Boolean, ranking: Ranking, dateFormatter: ClmDateFormatter
): String {
    // Drop the time of day so that a ranking ending today still counts as active
    val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    // Formatting and then parsing with a day-only pattern truncates now to local midnight. For
    // example, 14:30 today becomes 00:00 today.
    val now = Date()
    val formatedNow = dateFormat.parse(dateFormat.format(now))

    // The !! relies on isShowDate being true only when endDate is non-null, as
    // dateLogicsWithRanking sets it. An end date equal to or after today's midnight gives the
    // active-till text, and an earlier one gives the ended text. When there is no date, the result
    // is empty.
    return if (isShowDate) if (ranking.endDate!! >= formatedNow) stringResource(
        R.string.labels_cma_rankings_details_active_till,
        dateFormatter.formatDate(ranking.endDate)
    ) else stringResource(
        R.string.labels_cma_rankings_details_ended,
        dateFormatter.formatDate(ranking.endDate)
    )
    else ""
}
