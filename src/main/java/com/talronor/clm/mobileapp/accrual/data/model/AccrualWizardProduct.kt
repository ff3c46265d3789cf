/*
 * Describes a product in the accrual wizard: its code, name, restriction flag, points, and dated
 * items, with most fields settable after creation.
 */
package com.talronor.clm.mobileapp.accrual.data.model

import java.util.Date

interface AccrualWizardProduct {

    var addedDate: Date?
    val code: String
    var issuedPoint: Boolean
    var items: List<AccrualWizardProductItem>
    var name: String
    var points: List<AccrualProductPoint>
    val restricted: Boolean

    /**
     * String constants that name the code and restricted properties.
     */
    companion object {
        const val FIELD_CODE = "code"
        const val FIELD_RESTRICTED = "restricted"
    }
}
