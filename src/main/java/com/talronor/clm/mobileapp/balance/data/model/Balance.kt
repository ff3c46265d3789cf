package com.talronor.clm.mobileapp.balance.data.model

/**
 * The member's balance of one point type.
 */
interface Balance {
    val pointType: String
    val pointTypeName: String
    val points: Long
    val balanceDate: String
    var wasUpdated: Boolean

    /**
     * Two balances are equal when they hold the same points of the same type.
     */
    fun isBalanceEquals(cloudBalance: Balance): Boolean {
        return pointType == cloudBalance.pointType && points == cloudBalance.points
    }
}
