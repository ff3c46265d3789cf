/*
 * Supplies the add-invoice view model by delegating to viewModelOf with the given fragment; the
 * Kodein context is unused, so which instance comes back depends only on viewModelOf and that
 * fragment.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.invoice.AddInvoiceViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object AddInvoiceViewModelProvider : (BindingKodein, Fragment) -> AddInvoiceViewModel {
    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment): AddInvoiceViewModel {
        return viewModelOf(fragment, AddInvoiceViewModel::class.java)
    }
}
