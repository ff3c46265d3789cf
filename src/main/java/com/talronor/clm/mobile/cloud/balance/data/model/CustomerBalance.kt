/*
 * A customer login together with that customer's balances.
 */
package com.talronor.clm.mobile.cloud.balance.data.model

import com.talronor.clm.mobileapp.balance.data.model.Balance

interface CustomerBalance {
    val customerLogin: String
    val points: List<Balance>
}
