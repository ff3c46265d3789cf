/*
 * Points from a sale: a basic point count plus per-product points.
 */
package com.talronor.clm.mobileapp.accrual.data.model

interface AccrualResponsePoint {
    val basicPoints: Int
    val points: List<AccrualProductPoint>
}
