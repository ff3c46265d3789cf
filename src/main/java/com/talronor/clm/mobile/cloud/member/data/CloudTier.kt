/*
 * Extends the shared tier with cloud data: a description, an optional image id, effective and
 * expiration dates, and a benefit list. It also has a mutable flag for whether the current tier is
 * the highest.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import java.util.Date

interface CloudTier : TierDataContract.Tier {
    var isCurrentTierTheHighest: Boolean?
    val externalDescription: String
    val imageId: String?
    val effectiveDate: Date?
    val expirationDate: Date?
    val benefits: List<TierDataContract.TierBenefit>
}
