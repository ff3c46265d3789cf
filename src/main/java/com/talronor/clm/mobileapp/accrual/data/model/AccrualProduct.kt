/*
 * Describes a product for accrual: its codes, display text, partner, a restriction flag, and a
 * replaceable points list.
 */
package com.talronor.clm.mobileapp.accrual.data.model

interface AccrualProduct {
    val categoryCode: String
    val code: String
    val description: String
    val externalCode: String
    val name: String
    val partner: String
    var points: List<AccrualProductPoint>
    val resticted: Boolean
}
