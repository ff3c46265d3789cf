/*
 * Product line of a request; code and externalCode default to null, while quantity is required.
 */
package com.talronor.clm.mobileapp.accrual.data.model

data class AccrualRequestProduct(
    val code: String? = null,
    val externalCode: String? = null,
    val quantity: Int
)
