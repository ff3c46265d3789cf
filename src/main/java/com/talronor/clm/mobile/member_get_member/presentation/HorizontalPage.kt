/*
 * Chooses the content of one horizontal pager page by its index, passing the shared resolver,
 * presenter and nullable view state to that page's layout.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

/**
 * Only indices 0 and 1 have layouts, and only page 1 gets the date formatter; any other index
 * emits nothing, which leaves that page blank.
 */
@ExperimentalComposeUiApi
@ExperimentalPagerApi
@Composable
fun PagerScope.HorizontalPage(
    resourcesResolver: CLMResourcesResolver,
    presenter: MemberGetMemberContract.InviteFriendsPresenter,
    state: MemberGetMemberContract.InviteFriendsViewState?,
    page: Int,
    dateFormatter: ClmDateFormatter
) = when (page) {
    0 -> inviteLayout(
        resolver = resourcesResolver,
        presenter = presenter,
        state = state
    )
    1 -> yourFriendsLayout(
        resolver = resourcesResolver,
        presenter = presenter,
        state = state,
        formatter = dateFormatter
    )
    else -> {
        /* do nothing */
    }
}
