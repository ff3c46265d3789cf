/*
 * Item within a wizard product: its code and an optional date added.
 */
package com.talronor.clm.mobileapp.accrual.data.model

import java.util.Date

interface AccrualWizardProductItem {
    val addedDate: Date?
    val code: String
}
