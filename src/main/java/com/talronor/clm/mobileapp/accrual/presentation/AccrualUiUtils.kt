/*
 * Picks the status text and label style for an accrual product: an empty code means not found, a
 * restricted product gets the restriction text, and any other product gets the found text.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles

object AccrualUiUtils {

    fun setStatusValue(
        statusValue: CLMLabel,
        model: AccrualWizardProduct,
        foundText: String,
        notFoundText: String,
        restrictionText: String
    ) {
        // This check comes first, so a product with no code shows not found even if it is also
        // restricted.
        if (model.code == "") {
            statusValue.text = notFoundText
            statusValue.style = CLMLabelStyles.HEADER_3_ON_SURFACE_ERROR
        } else if (model.restricted) {
            statusValue.text = restrictionText
            statusValue.style = CLMLabelStyles.TEXT_FIELD_LABEL_ON_SURFACE_ERROR
        } else {
            statusValue.text = foundText
            statusValue.style = CLMLabelStyles.HEADER_3_ON_SURFACE_SECONDARY
        }
    }
}
