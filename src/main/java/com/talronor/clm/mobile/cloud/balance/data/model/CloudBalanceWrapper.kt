/*
 * Top-level holder that gives access to one customer's balances.
 */
package com.talronor.clm.mobile.cloud.balance.data.model

interface CloudBalanceWrapper {
    var member: CustomerBalance?
}
