/*
 * Draws the tab row indicator in the primary colour, placed by the pager's state rather than by
 * the selected tab index.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

/**
 * tabPositions comes from the tab row; pagerTabIndicatorOffset reads the pager's page and scroll
 * offset, so the bar slides between tabs while the user swipes.
 */
@Composable
@ExperimentalPagerApi
fun TabIndicator(
    pagerState: PagerState,
    resourcesResolver: CLMResourcesResolver,
    tabPositions: List<TabPosition>
) = TabRowDefaults.Indicator(
    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
    color = Color(resourcesResolver.resolveColor(R.string.styles_color_primary))
)
