/*
 * Bundles the customer, nullable current and next tiers, balances and display flags for the header
 * more-menu; all fields are mutable vars.
 */
package com.talronor.clm.mobileapp.member.presentation.headermoremenu

import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract

data class HeaderMoreMenuModel(
    var customer: CustomerDetails,
    var customtier: TierDataContract.Tier?,
    var nextTier: TierDataContract.Tier?,
    var isShowMore: Boolean,
    var balances: List<MemberContract.MemberBalance>,
    var isRefreshToken: Boolean = false)
