/*
 * Realm-stored item of a wizard product with a code and an optional added date, held in
 * AccrualWizardProductImpl's items list.
 */
package com.talronor.clm.mobileapp.accrual.data.model.realm

import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProductItem

import io.realm.RealmObject

import java.util.Date

open class AccrualWizardProductItemImpl(
    override var code: String = "",
    override var addedDate: Date? = null
) : RealmObject(), AccrualWizardProductItem {

}
