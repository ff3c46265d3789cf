/*
 * Draws a rankings card on the dashboard with Compose inside a CLMBaseComposeView. The card has a
 * title row, a "see all" link when there are more than three rankings, and at most three ranking
 * rows. Tapping the link or a row navigates through the injected router. The nested builder gets
 * its router from the dashboard framework, which must set it before calling build.
 */
package com.talronor.clm.mobile.rankings.presentation

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobile.rankings.presentation.RankingsDashboardComponentController.Companion.RANKINGS_DASHBOARD_ROUTE
import com.talronor.clm.mobile.rankings.presentation.RankingsDashboardComponentController.Companion.RANKING_DETAILS_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.compose.CLMColumnCompose
import com.talronor.clm.mobileapp.core.util.components.compose.CLMRowCompose
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance

class RankingsDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<List<Ranking>> {
    /**
     * This is resolved from Kodein through the view's context as soon as the renderer is
     * constructed, so that binding must already exist.
     */
    private val dateFormatter: ClmDateFormatter = view.context.injector().kodein.instance()

    /**
     * Any view that is not a CLMBaseComposeView throws a ClassCastException here. Each call
     * replaces the view's whole Compose content with content built from this state.
     */
    override fun render(state: List<Ranking>?) {
        (view as CLMBaseComposeView).setContent {
            // A null or empty list returns early from the content lambda, so the view shows
            // nothing instead of an empty card.
            if (state.isNullOrEmpty()) return@setContent
            CLMColumnCompose(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = CLMCoreDimensions.spacingBasic(),
                        top = CLMCoreDimensions.spacingBasic(),
                        end = CLMCoreDimensions.spacingBasic(),
                        bottom = CLMCoreDimensions.spacingSmall()
                    )
            ) {
                CLMRowCompose(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    ClmText(
                        text = stringResource(id = R.string.labels_cma_rankings_title),
                        modifier = Modifier.padding(top = 0.dp),
                        styleId = R.string.styles_label_header2_onSurface
                    )
                    // The link appears only when some rankings are hidden. With four rankings the
                    // link shows and three rows are drawn; with exactly three there is no link.
                    if (state.size > 3) {
                        ClmText(
                            text = stringResource(id = R.string.labels_cma_core_action_see_all),
                            modifier = Modifier.clickable {
                                // The route is resolved only when the link is tapped, not when the
                                // card is drawn.
                                router.nextScreen(RANKINGS_DASHBOARD_ROUTE)
                            },
                            styleId = R.string.styles_label_buttonText_onSurface_secondary_small,
                        )
                    }
                }
                // Only the first three rankings are shown on the dashboard
                state.forEachIndexed { index, ranking ->
                    if (index < 3) {
                        // Each row gets a click callback that passes an id to the details route,
                        // so every row opens its own ranking.
                        rankingItem(
                            onClick = { id ->
                                router.nextScreen(RANKING_DETAILS_DASHBOARD_ROUTE(id))
                            },
                            ranking,
                        )
                    }
                }
            }
        }
    }

    class RankingsRendererBuilder :
        DashboardComponentContract.DashboardComponentRenderer.Builder<List<Ranking>>,
        DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<List<Ranking>> {
            // If the framework has not set the router before build, this throws a generic
            // Exception rather than creating a renderer with no way to navigate.
            val router = router ?: throw Exception("Cannot initialize builder")
            return RankingsDashboardComponentRenderer(view, router)
        }
    }
}
