/*
 * The immutable state render reads: the customer, all balances, an optional tier, and a flag that
 * skips the tier line (false by default).
 */
package com.talronor.clm.mobile.cloud.dashboard

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.TierDataContract

data class CloudHeaderDashboardModel(
    val customer: CustomerDetails,
    val balances: List<CloudBalance>,
    val tier: ClmOptional<TierDataContract.Tier>,
    val isHideTiers: Boolean = false

)
