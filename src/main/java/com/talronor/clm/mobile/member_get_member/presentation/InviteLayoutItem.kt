/*
 * Draws the invite-friends header inside a lazy list item as one centered column: an image, the
 * inviting member's name, the invitation key with a copy control, a description and a terms link.
 * InviteLayoutItem keeps the view state, resource resolver and presenter it was built with. Its
 * composable invoke reads the promotion fields from that state each time it composes. Taps go back
 * to the presenter through CopyInvitationKeyAction and TermsConditionsAction, which are built here
 * with the same presenter. The top-level inviteHeaderItem builds a fresh InviteLayoutItem and
 * calls invoke in the caller's LazyItemScope.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

/**
 * A null state is allowed: every text read from it falls back to an empty string, while the image
 * and resource labels still render.
 */
internal class InviteLayoutItem(state: MemberGetMemberContract.InviteFriendsViewState?, resourcesResolver: CLMResourcesResolver, presenter: MemberGetMemberContract.InviteFriendsPresenter) {

    private val presenter = presenter
    private val resourcesResolver = resourcesResolver
    private val state = state

    /**
     * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item, as inviteHeaderItem does.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.invitation),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = CLMCoreDimensions.spacingLarge, bottom = CLMCoreDimensions.spacingLarge)
            )
            // Shows the inviting member's name, or nothing when the state or promotion is null.
            ClmText(
                text = state?.memberPromotion?.invitingMemberExternalName.orEmpty(),
                styleResourceId = R.string.styles_label_header1_onSurface_primary,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingBasic, end = CLMCoreDimensions.spacingBasic, bottom = CLMCoreDimensions.spacingMedium)
                    .fillMaxWidth(),
            )
            ClmText(
                text = stringResource(id = R.string.labels_cma_member_get_member_your_code),
                styleResourceId = R.string.styles_label_header4_onSurface_variant,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingBasic, end = CLMCoreDimensions.spacingBasic, bottom = CLMCoreDimensions.spacingSmall)
                    .fillMaxWidth(),
            )
            // Modifier order matters here. The first horizontal padding keeps the rounded tinted
            // background away from the screen edges. The second padding, placed after background,
            // pads the key and copy label inside the tint, and swapping the two would change which
            // area is tinted. The shadow color from the resolver is drawn at 10% alpha, and the
            // row is at least 48 dp tall.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .padding(horizontal = CLMCoreDimensions.spacingBasic)
                    .background(
                        color = Color(resourcesResolver.resolveColor(R.string.styles_color_shadow)).copy(alpha = .1f),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = CLMCoreDimensions.spacingBasic),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Wide letter spacing sets each character of the key apart, and a null key shows
                // as empty.
                ClmText(
                    text = state?.memberPromotion?.invitationKey.orEmpty(),
                    styleResourceId = R.string.styles_label_header1_onSurface_variant,
                    textStyle = TextStyle(letterSpacing = 16.sp),
                )
                // Clickable comes before padding, so the end padding is part of the touch area. A
                // new CopyInvitationKeyAction is built on each composition and copies the key from
                // the state this item holds.
                ClmText(
                    text = stringResource(
                        id = R.string.labels_cma_core_action_copy
                    ),
                    styleResourceId = R.string.styles_label_header2_onSurface_secondary,
                    modifier = Modifier
                        .clickable(
                            onClick = CopyInvitationKeyAction(presenter, state)
                        ).padding(end=CLMCoreDimensions.spacingRegular)
                )
            }
            ClmText(
                text = state?.memberPromotion?.invitingMemberExternalDescription.orEmpty(),
                styleResourceId = R.string.styles_label_header3_onSurface_variant,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingBasic, top = CLMCoreDimensions.spacingLarge, end = CLMCoreDimensions.spacingBasic)
                    .fillMaxWidth(),
            )
            // Here padding comes before clickable, so the outer padding is not part of the tap
            // area. Taps reach the presenter through TermsConditionsAction.
            ClmText(
                text = stringResource(id = R.string.labels_cma_member_get_member_terms_condition),
                styleResourceId = R.string.styles_label_header3_onSurface_secondary,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .padding(start = CLMCoreDimensions.spacingBasic, top = CLMCoreDimensions.spacingBasic, end = CLMCoreDimensions.spacingBasic)
                    .clickable(
                        onClick = TermsConditionsAction(presenter)
                    )
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * The invite page's header: the invitation card that InviteLayoutItem draws for the given state.
 */
@Composable
internal fun LazyItemScope.inviteHeaderItem(
    state: MemberGetMemberContract.InviteFriendsViewState?,
    resourcesResolver: CLMResourcesResolver,
    presenter: MemberGetMemberContract.InviteFriendsPresenter
) = with(InviteLayoutItem(state, resourcesResolver, presenter)) { invoke() }
