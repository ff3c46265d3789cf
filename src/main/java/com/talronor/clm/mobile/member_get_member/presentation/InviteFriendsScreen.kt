/*
 * Hosts the invite-friends screen as a Compose view with two swipeable pages, one for inviting and
 * one for the invited friends. After injection the screen first shows its content with no state.
 * Each later render call replaces the content with the new view state, and every click is
 * forwarded to the presenter. The top-level view composable builds the toolbar, a tab row and a
 * two-page pager whose selected tab follows the pager's current page. The page composables read
 * the optional state, so each must handle null until a state arrives.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarState
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated with a Context and AttributeSet.
 */
class InviteFriendsScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : CLMBaseComposeView(context, attrs, defStyleAttr),
        MemberGetMemberContract.InviteFriendsView {

    companion object {
        /**
         * Navigation point bound to the screen_invite_friends layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_invite_friends)
    }

    /**
     * Set in inject; calling render before inject fails on this lateinit property.
     */
    override lateinit var presenter: MemberGetMemberContract.InviteFriendsPresenter

    @ExperimentalComposeUiApi
    override fun render(state: MemberGetMemberContract.InviteFriendsViewState) {
        // Each call replaces the whole composition with one built from the new state.
        setContent {
            view(presenter, state)
        }
    }

    @ExperimentalComposeUiApi
    override fun inject(fragment: BaseFragment) {
        // The qualified super call explicitly runs the InviteFriendsView implementation of inject.
        super<MemberGetMemberContract.InviteFriendsView>.inject(fragment)
        // Kodein's with passes the view and fragment pair as the factory argument, so the
        // presenter is built for this particular view and fragment.
        presenter = context.injector().with(
                Pair<MemberGetMemberContract.InviteFriendsView, Fragment>(this, fragment)).instance()
        setContent {
            // No state exists yet, so the pages receive null until render supplies one.
            view(presenter)
        }
    }
}

@ExperimentalComposeUiApi
@Composable
fun view(
    presenter: MemberGetMemberContract.InviteFriendsPresenter,
    state: MemberGetMemberContract.InviteFriendsViewState? = null
) {
    val context = LocalContext.current
    // Both lookups go through the injector on every recomposition of this function.
    val resolver: CLMResourcesResolver = context.injector().instance()
    val formatter: ClmDateFormatter = context.injector().instance()

    // The order of this list decides which label appears over each pager page index.
    val tabs = listOf(R.string.labels_cma_member_get_member_invite, R.string.labels_cma_member_get_member_your_friends)

    // Remembered across recompositions and handed to PagerTabs together with pagerState.
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()

    val backgroundColor = Color(resolver.resolveColor(R.string.styles_color_background))

    Scaffold(
        backgroundColor = backgroundColor,
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val toolbarState = ToolbarState(
                isBackShow = true,
                isRightButtonShow = false,
                title = stringResource(R.string.labels_cma_member_get_member_invite_friends),
                style = CLMToolbarStyles.SECONDARY_STYLE
            )
            CLMToolbar(toolbarState = toolbarState)

            // Reading currentPage keeps the selected tab in step with swipes on the pager.
            TabRow(selectedTabIndex = pagerState.currentPage,
                indicator = { tabPositions ->
                    TabIndicator(pagerState, resolver, tabPositions)
                }, tabs = {
                    PagerTabs(tabs, resolver, pagerState, coroutineScope)
                })

            // The page count is fixed at 2 here and must stay equal to tabs.size, or the tabs and
            // pages fall out of step.
            HorizontalPager(
                state = pagerState,
                count = 2
            ) {
                // The lambda's argument is the page index, passed on together with the possibly
                // null state.
                HorizontalPage(resolver, presenter, state, it, formatter)
            }
        }
    }
}

@Composable
internal fun inviteLayout(
    resolver: CLMResourcesResolver,
    presenter: MemberGetMemberContract.InviteFriendsPresenter,
    state: MemberGetMemberContract.InviteFriendsViewState? = null
) {
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        item { inviteHeaderItem(state, resolver, presenter) }

        item { inviteFooterItem(presenter) }
    }
}

@Composable
internal fun yourFriendsLayout(
    resolver: CLMResourcesResolver,
    presenter: MemberGetMemberContract.InviteFriendsPresenter,
    state: MemberGetMemberContract.InviteFriendsViewState? = null,
    formatter: ClmDateFormatter
) {

    // The empty-list layout shows only for a non-null state with no invited members.
    if (state?.invitedMembers?.isEmpty() == true) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.invitation_empty_states),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        top = CLMCoreDimensions.spacingLarge()
                    )
            )
            ClmText(
                stringResource(id = R.string.labels_cma_member_get_member_invitation_empty_list),
                modifier = Modifier
                    .padding(
                        top = CLMCoreDimensions.spacingBasic()
                    ),
                textStyle = R.string.styles_label_header2_onSurface
            )
            ClmText(
                stringResource(id = R.string.labels_cma_member_get_member_share_invitation_code),
                modifier = Modifier
                    .padding(
                        top = CLMCoreDimensions.spacingBasic()
                    )
                    .clickable {
                        presenter.shareCode()
                    }
                    .padding(
                        top = CLMCoreDimensions.spacingSmall(),
                        bottom = CLMCoreDimensions.spacingSmall()
                    ),
                textStyle = R.string.styles_label_header3_onSurface_secondary
            )
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // A null state also reaches this branch and shows no items until a state arrives.
            if (state != null) {
                // Each row's key comes from FriendItemKey over identifierNo. LazyColumn throws on
                // duplicate keys, so repeated keys among invitedMembers would break this list.
                // YourFriendsItem returns a function that is then called with the item scope and
                // the index.
                items(state.invitedMembers.size, FriendItemKey({ it.identifierNo }, state.invitedMembers)) { index ->
                    YourFriendsItem(state.invitedMembers, resolver, formatter)(this, index)
                }
            }
        }
    }


}
