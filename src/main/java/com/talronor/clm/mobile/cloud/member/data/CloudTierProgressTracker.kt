/*
 * Progress tracker data: the current and next tiers, a type indicator, whether conditions are met,
 * and a mutable dialog-shown flag.
 */
package com.talronor.clm.mobile.cloud.member.data

interface CloudTierProgressTracker {
    val currentTier: CloudTier?
    val nextTier: CloudTierNextTier?
    val progressTrackerTypeIndicator: String
    val isConditionsMet: Boolean
    var isDialogShown: Boolean
}
