/*
 * Loyalty balance as stored from the cloud, with its delayed points; two balances count as equal
 * when their update dates match.
 */
package com.talronor.clm.mobile.cloud.balance.data.model

import com.talronor.clm.mobileapp.balance.data.model.Balance
import java.util.Date

interface CloudBalance: Balance {
    val mainBalance: Boolean
    val pointsWithDelayed: Long
    val balanceUpdateDate: Date?
    val delayedPoints: List<CloudDelayPoint>

    /**
     * Compares only balanceUpdateDate, so two null dates are equal; the cast throws
     * ClassCastException if the argument is not a CloudBalance.
     */
    override fun isBalanceEquals(cloudBalance: Balance): Boolean {
        return this.balanceUpdateDate == (cloudBalance as CloudBalance).balanceUpdateDate
    }
}
