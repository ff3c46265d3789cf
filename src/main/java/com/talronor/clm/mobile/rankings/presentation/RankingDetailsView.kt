/*
 * Renders a ranking details screen in Compose: a lazy list of content sits under a collapsing
 * toolbar whose expanded area shows the ranking image. RankingDetailsView measures the toolbar and
 * feeds its height in dp back into RankingDetails, so the list's top padding, minimum height and
 * bottom margin track the toolbar. The list and the toolbar receive the same LazyListState.
 * RankingDetailsListView draws one RankingItem per map entry in membersRankings. RankingItem gives
 * positions 1 to 3 a gradient background and colored text, with rules that depend on whether the
 * position has participants.
 */
package com.talronor.clm.mobile.rankings.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapseToolBarCompose
import com.talronor.clm.mobileapp.core.presentation.toolbar.CollapsingToolbarState
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMDivider
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.compose.CLMColumnCompose
import com.talronor.clm.mobileapp.core.util.components.compose.ClmGlideImage
import com.talronor.clm.mobileapp.core.util.components.compose.CLMRowCompose
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.github.salomonbrys.kodein.instance
import kotlin.jvm.internal.Ref

/**
 * The function is responsible for displaying RankingDetails screen view
 */
@ExperimentalComposeUiApi
@Composable
fun RankingDetailsView(
    presenter: RankingsContract.RankingDetailsPresenter,
    state: RankingsContract.RankingDetailsViewState
) {
    // Created once and passed to both the LazyColumn and the toolbar, so both read a single scroll
    // position.
    val scrollState = rememberLazyListState()

    // Captured during composition because the onGloballyPositioned callback runs outside it and
    // still needs density to convert pixels to dp.
    val localDensity = LocalDensity.current

    // Starting height passed to both the list and the toolbar, so the list's top padding matches
    // the expanded toolbar; it then follows the toolbar's measured height.
    var appBarExpendedHeight by remember { mutableStateOf(400.dp) }

    val context = LocalContext.current
    // The resolver is obtained from Kodein through the context's injector and is used here only
    // for the background color.
    val resolver: CLMResourcesResolver = context.injector().kodein.instance()

    Box(
        modifier = Modifier
            .background(
                color = Color(resolver.resolveColor(R.string.styles_color_background))
            )
    ) {
        // Composed before the toolbar inside the same Box, so the toolbar is drawn on top of the
        // list.
        RankingDetails(
            scrollState,
            appBarExpendedHeight,
            state
        )

        // A null ranking gives an empty title instead of failing.
        val externalName = state.ranking?.externalName ?: ""
        CLMCollapseToolBarCompose(
            CollapsingToolbarState(
                title = externalName,
                style = CLMToolbarStyles.SECONDARY_STYLE,
            ),
            scrollState,
            {
                // When there is no ranking, the image id falls back to an empty string, and the
                // same placeholder bitmap is passed for both the loading and error states.
                val imageId = state.ranking?.imageId ?: ""
                Box(
                    modifier = Modifier.matchParentSize()
                ) {
                    ClmGlideImage(
                        imageId = imageId,
                        modifier = Modifier
                            .matchParentSize(),
                        contentScale = ContentScale.Crop,
                        placeHolder = ImageBitmap.imageResource(R.drawable.placeholder),
                        error = ImageBitmap.imageResource(R.drawable.placeholder),
                    )
                }
            },
            0.dp,
            appBarExpendedHeight,
            Modifier.onGloballyPositioned { cords ->
                appBarExpendedHeight = with(localDensity) { cords.size.height.toDp() }
            },
            true
        )
    }
}

/**
 *  The function assembles all items in LazyColumn
 */
@Composable
fun RankingDetails(
    scrollState: LazyListState,
    appBarExpendedHeight: Dp,
    state: RankingsContract.RankingDetailsViewState
) {
    val configuration = LocalConfiguration.current
    // The list's minimum height is the screen height plus the toolbar height. For example, an
    // 800dp screen with the initial 400dp toolbar gives 1200dp.
    val currentScreenHeight = LocalConfiguration.current.screenHeightDp.dp + appBarExpendedHeight

    val density = LocalDensity.current

    // rememberSaveable keeps this flag across configuration changes. The same MutableState is
    // later wrapped in an ObjectRef, so writes made through that ref update this state.
    var expanded = rememberSaveable {
        mutableStateOf(false)
    }

    var isDescriptionMaybeExpanded = rememberSaveable {
        mutableStateOf(false)
    }

    // Recomputed on each recomposition from the current toolbar height. With the initial 400.dp,
    // this gives 416.dp.
    var marginBottom = 16.dp + appBarExpendedHeight

    // The top content padding equals the toolbar height, so the first item starts just below the
    // expanded toolbar.
    LazyColumn(
        modifier = Modifier
            .then(Modifier.fillMaxHeight())
            .defaultMinSize(minHeight = currentScreenHeight),
        state = scrollState,
        reverseLayout = false,
        contentPadding = PaddingValues(top = appBarExpendedHeight)
    )
    {
        // The whole screen body is a single lazy item, so the LazyColumn mostly provides scrolling
        // tied to scrollState.
        item {
            // The margin and the screen height are passed as raw dp float values without units,
            // and the margin is boxed in a FloatRef while the flags are boxed in ObjectRefs.
            RankingDetailsItemContent(
                Ref.FloatRef().apply { element = marginBottom.value },
                density,
                currentScreenHeight.value,
                state,
                Ref.ObjectRef<MutableState<Boolean>>().apply { element = expanded },
                Ref.ObjectRef<MutableState<Boolean>>().apply { element = isDescriptionMaybeExpanded }
            )
        }
    }
}

/**
 * The function is responsible for displaying rankings view
 */
@Composable
fun RankingDetailsListView(
    state: RankingsContract.RankingDetailsViewState
) {
    Spacer(Modifier.padding(top = CLMCoreDimensions.spacingMedium()))
    ClmText(
        text = stringResource(R.string.labels_cma_rankings_details_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CLMCoreDimensions.spacingBasic()),
        style = R.string.styles_label_header2_onSurface_primary,
        alignment = TextAlign.Center
    )

    Spacer(Modifier.padding(top = CLMCoreDimensions.spacingBasic()))
    // Each entry is keyed by position, and one RankingItem is drawn per entry in the map's
    // iteration order.
    state.membersRankings.forEach {
        RankingItem(it)
    }

    Spacer(Modifier.padding(top = CLMCoreDimensions.spacingMedium()))
}

/**
 * The function is responsible for displaying ranking item
 */
@Composable
fun RankingItem(
    rankingsElement: Map.Entry<Long, List<RankingOfParticipant>>,
) {
    // The Long key is narrowed to Int, and this Int drives every podium check below.
    val position = rankingsElement.key.toInt()
    val context = LocalContext.current
    val resolver: CLMResourcesResolver = context.injector().kodein.instance()

    // Only positions 1 to 3 that have participants get top spacing. Other rows sit flush and are
    // separated by a divider instead.
    val paddingTop = if (position <= 3 && rankingsElement.value.isNotEmpty()) {
        CLMCoreDimensions.spacingBasic()
    } else {
        0.dp
    }

    // Position 1 gets a gradient even when its participant list is empty. Positions 2 and 3 get
    // one only when they have participants, and every other case yields null.
    val gradient = if (position == 1) {
        Brush.horizontalGradient(
            listOf(
                Color(
                    android.graphics.Color
                        .parseColor("#ffe685")
                ),
                Color(
                    android.graphics.Color
                        .parseColor("#ffd947")
                )
            )
        )
    } else if (position == 2 && rankingsElement.value.isNotEmpty()) {
        Brush.horizontalGradient(
            listOf(
                Color(
                    android.graphics.Color
                        .parseColor("#eeeee7")
                ),
                Color(
                    android.graphics.Color
                        .parseColor("#d9d9c9")
                )
            )
        )
    } else if (position == 3 && rankingsElement.value.isNotEmpty()) {
        Brush.horizontalGradient(
            listOf(
                Color(
                    android.graphics.Color
                        .parseColor("#f8c69b")
                ),
                Color(
                    android.graphics.Color
                        .parseColor("#f4aa6c")
                )
            )
        )
    } else {
        null
    }

    // Follows the same rules as the gradient. A null value passes no color to RankingPositionRow.
    val textColor = if (position == 1) {
        Color(
            android.graphics.Color
                .parseColor("#a88500")
        )
    } else if (position == 2 && rankingsElement.value.isNotEmpty()) {
        Color(
            android.graphics.Color
                .parseColor("#9a9a6f")
        )
    } else if (position == 3 && rankingsElement.value.isNotEmpty()) {
        Color(
            android.graphics.Color
                .parseColor("#b95d0e")
        )
    } else {
        null
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = CLMCoreDimensions.spacingBasic(),
                top = paddingTop,
                end = CLMCoreDimensions.spacingBasic()
            )
            .let {
                // The background is applied after the padding, so the rounded gradient is drawn
                // inside the horizontal and top insets rather than edge to edge.
                if (gradient != null) {
                    it.background(
                        brush = gradient,
                        shape = RoundedCornerShape(CLMCoreDimensions.spacingSmall())
                    )
                } else {
                    it
                }
            }
    ) {
        CLMColumnCompose(Modifier.fillMaxWidth()) {
            CLMRowCompose(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = CLMCoreDimensions.spacingSmall(),
                        top = CLMCoreDimensions.spacingBasic(),
                        end = CLMCoreDimensions.spacingSmall()
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // RankingPositionRow returns a function that is invoked immediately with this
                // row's scope, so its content is laid out inside the row.
                RankingPositionRow(
                    rankingsElement = rankingsElement,
                    resourcesResolver = resolver,
                    position = position,
                    textColor = textColor
                )(this)
            }
            // Podium items are separated by their background, the rest by a divider
            if (position > 3 || rankingsElement.value.isEmpty()) {
                // For example, position 1 with an empty participant list gets the gradient and
                // colored text, no top padding, and this divider as well.
                CLMDivider()
            }
        }
    }
}
