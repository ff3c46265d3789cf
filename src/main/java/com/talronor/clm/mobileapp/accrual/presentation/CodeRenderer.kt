/*
 * Binds product codes to list rows. Each row shows its 1-based number, the item's code and a
 * status label. The status comes from the single model given to the constructor, not from the
 * row's item, so every row gets the same status text and style.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.view.View
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProductItem
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class CodeRenderer(
    val model: AccrualWizardProduct,
    val items: List<AccrualWizardProductItem>
) : Architecture.CLMListView.Renderable {
    /**
     * Computed once at construction, so later changes to the list behind items do not change it.
     */
    override val size: Int = items.size

    override fun bindView(view: View, position: Int) {
        val item = items[position]
        // Position 0 is shown as "1.", position 4 as "5.".
        view.findViewById<CLMLabel>(R.id.numberLabel).text = "${position + 1}."
        view.findViewById<CLMLabel>(R.id.codeProduct).text = item.code
        val statusText = view.findViewById<CLMLabel>(R.id.statusLabel)
        val foundText = view.context.getString(R.string.labels_cma_accrual_productFound)
        val notFoundText = view.context.getString(R.string.labels_cma_accrual_productNotFound)
        val restrictionText = view.context.getString(R.string.labels_cma_accrual_productRestricted)
        // Passes the shared model rather than item, so the status does not depend on this row.
        AccrualUiUtils.setStatusValue(statusText, model, foundText, notFoundText, restrictionText)
    }
}
