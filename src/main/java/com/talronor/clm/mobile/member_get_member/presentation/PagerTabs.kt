/*
 * Creates one tab per title resource, bound to the pager page of the same index, with a resolved
 * background colour.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import androidx.compose.foundation.background
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Selection is read from pagerState.currentPage, so a tab is highlighted only when the pager is on
 * its index; clicks launch animateScrollToPage in the caller's scope because it suspends. The tabs
 * are emitted straight into the caller's layout.
 */
@ExperimentalPagerApi
@Composable
fun PagerTabs(
    tabs: List<Int>, resourcesResolver: CLMResourcesResolver, pagerState: PagerState , scope : CoroutineScope
) = tabs.forEachIndexed { index, title ->
    Tab(
        selected = pagerState.currentPage == index,
        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
        modifier = Modifier.background(Color(resourcesResolver.resolveColor(R.string.styles_color_background))),
        text = {
            ClmText(
                text = stringResource(title),
                style = R.string.styles_label_header2_onSurface_primary
            )
        }
    )
}
