/*
 * Keeps only the price plans that are valid at this moment. A null start or end counts as
 * unbounded, and both bounds are exclusive, so a plan starting exactly now is dropped.
 */
package com.talronor.clm.mobileapp.redemption.reward.util

import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import java.util.Date

fun Reward.getCustomerAvailablePricePlans(): List<PricePlan> {
    return this.pricePlans.filter {
        // A new Date is taken for each plan.
        val currentDate = Date()
        val start = it.startDate
        val end = it.endDate
        val startCheck = start == null || start.before(currentDate)
        val endCheck = end == null || end.after(currentDate)

        startCheck && endCheck
    }
}
