/*
 * Draws one entry of an invited-friends list: the invitee's email, a formatted join date, a
 * description line, a status row and a bottom divider. The class is built with the full list and
 * its helpers, and each call to invoke picks one entry by index and lays it out. A single flag,
 * promotionConditionsFulfilled, sets the styles of the email and the description and chooses which
 * status icon and label appear.
 */
package com.talronor.clm.mobile.member_get_member.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talronor.clm.mobile.member_get_member.R
import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited
import com.talronor.clm.mobileapp.core.presentation.CLMCoreDimensions
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMIcon
import com.talronor.clm.mobileapp.core.util.components.ClmText
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver

/**
 * Holds the list that invoke indexes into. The date formatter is used only for the join date, and
 * the resources resolver only for the divider colour.
 */
class YourFriendsItem(
    private val items: List<MemberInvited>,
    private val resourcesResolver: CLMResourcesResolver,
    private val dateFormatter: ClmDateFormatter
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size or List.get throws. The list is fixed at
        // construction, so indices have to refer to that same list.
        val item = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Basic spacing pads the start, top and end, but the bottom is zero, so the status
            // row's own small top padding alone sets the gap below the text block.
            Column(
                modifier = Modifier.padding(
                    start = CLMCoreDimensions.spacingBasic(),
                    top = CLMCoreDimensions.spacingBasic(),
                    end = CLMCoreDimensions.spacingBasic(),
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // When the promotion conditions are fulfilled, the email uses the primary
                // on-surface header style; otherwise it uses the plain on-surface header style.
                ClmText(
                    item.email,
                    possibleStyle = if (item.promotionConditionsFulfilled) {
                        R.string.styles_label_header3_onSurface_primary
                    } else {
                        R.string.styles_label_header3_onSurface
                    }
                )

                // The enrollment date is formatted first, then passed as the format argument of
                // the joined label string, so the label's placeholder receives the formatted text.
                ClmText(
                    stringResource(
                        R.string.labels_cma_member_get_member_joined,
                        dateFormatter.formatDate(item.localEnrollmentDate)
                    ),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = CLMCoreDimensions.spacingSmall(),
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    possibleStyle = R.string.styles_label_header4_onSurface_variant,
                )

                // The style changes with the same flag: a header3 variant style when fulfilled,
                // body2 on-surface otherwise.
                ClmText(
                    item.invitingMemberExternalDescription,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = CLMCoreDimensions.spacingSmall(),
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                    possibleStyle = if (item.promotionConditionsFulfilled) {
                        R.string.styles_label_header3_onSurface_variant
                    } else {
                        R.string.styles_label_body2_onSurface
                    }
                )
            }

            // The row fills the width and uses intermediate spacing at start and end instead of
            // the basic spacing used above. Its basic bottom padding separates the status from the
            // divider.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = CLMCoreDimensions.spacingIntermediate(),
                        top = CLMCoreDimensions.spacingSmall(),
                        end = CLMCoreDimensions.spacingIntermediate(),
                        bottom = CLMCoreDimensions.spacingBasic()
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {


                // Exactly one icon and label pair is drawn, completed or in progress, chosen by
                // the same flag that styles the email and description.
                if (item.promotionConditionsFulfilled) {
                    // The icon's content description is empty; the label beside it states the
                    // status in text.
                    CLMIcon(
                        painter = painterResource(R.drawable.icons_secondary_approve_password_validation),
                        contentDescription = "",
                        clmColorTint = R.string.styles_color_secondary
                    )

                    ClmText(
                        stringResource(R.string.labels_cma_member_get_member_status_completed),
                        possibleStyle = R.string.styles_label_header3_onSurface_secondary,
                    )
                } else {
                    // Only this in-progress icon gets very-small padding on both sides; the
                    // completed icon has none, so the spacing before the label differs between the
                    // two states.
                    CLMIcon(
                        painter = painterResource(R.drawable.icon_in_progress),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            start = CLMCoreDimensions.spacingVerySmall(),
                            top = 0.dp,
                            end = CLMCoreDimensions.spacingVerySmall(),
                            bottom = 0.dp
                        ),
                        clmColorTint = R.string.styles_color_onSurface
                    )

                    ClmText(
                        stringResource(R.string.labels_cma_member_get_member_status_in_progress),
                        possibleStyle = R.string.styles_label_header3_onSurface,
                    )
                }
            }
            // The colour comes from the resolver by style key and is wrapped in a Compose Color,
            // giving a 1dp line across the width of the outer column.
            Divider(color = Color(resourcesResolver.resolveColor(R.string.styles_color_shadow)), thickness = 1.dp)
        }
    }
}
