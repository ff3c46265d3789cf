package com.talronor.clm.mobile.cloud.member.presentation.headermenumore

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance

/**
 * True only for two or fewer balances with no delayed points. An empty list gives true.
 */
fun isHideButton(items: List<CloudBalance>): Boolean {
    return items.size <= 2 && items.none { balance -> balance.delayedPoints.isNotEmpty() }
}
