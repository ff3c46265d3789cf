/*
 * Next tier in the progress tracker: its name and optional upgrade conditions.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierNextTier {
    val externalName: String
    val upgradeConditions: CloudTierProgressUpdateConditions?
}
