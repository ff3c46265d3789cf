/*
 * Shows a full-width secondary-style button, labelled from a string resource, that asks the
 * presenter to share the code when tapped.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talronor.clm.mobile.member_get_member.MemberGetMemberContract
import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.components.CLMButton

/**
 * Declared on LazyItemScope for use as a lazy list item, though the body uses no member of that
 * scope; tapping only calls presenter.shareCode(), and basic spacing pads all four sides equally.
 */
@Composable
internal fun LazyItemScope.inviteFooterItem(
    presenter: MemberGetMemberContract.InviteFriendsPresenter
) = CLMButton(
    clmStyle = R.string.styles_button_secondary,
    text = stringResource( R.string.labels_cma_member_get_member_share_with_friends),
    onClick = { presenter.shareCode() },
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = CLMCoreDimensions.spacingBasic(),
            top = CLMCoreDimensions.spacingBasic(),
            end = CLMCoreDimensions.spacingBasic(),
            bottom = CLMCoreDimensions.spacingBasic()
        )
)
