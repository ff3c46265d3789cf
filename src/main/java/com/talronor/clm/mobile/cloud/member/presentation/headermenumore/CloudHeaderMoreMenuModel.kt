/*
 * Data holder for a member's header "more" menu: customer details, an optional tier and tier
 * progress tracker, and balances, plus two flags, all kept as mutable properties.
 */
package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract

/**
 * Unless the caller passes them, isRefreshToken starts false and isShowTiers starts true.
 */
data class CloudHeaderMoreMenuModel(
    var customer: CustomerDetails,
    var customtier: TierDataContract.Tier?,
    var progressTracker: CloudTierProgressTracker?,
    var balances: List<CloudBalance>,
    var isRefreshToken: Boolean = false,
    var isShowTiers: Boolean = true
)
