/*
 * Supplies the ProductListViewModel for a fragment by asking that fragment through viewModelOf.
 * The Kodein factory parameter exists only to fit the binding signature and is unused.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.ProductListViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object ProductListViewModelProvider : (BindingKodein, Fragment) -> ProductListViewModel {

    override fun invoke(factory: BindingKodein, fragment: Fragment): ProductListViewModel =
            fragment.viewModelOf(ProductListViewModel::class.java)
}
