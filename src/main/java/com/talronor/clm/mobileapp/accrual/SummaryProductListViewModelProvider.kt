/*
 * Supplies the SummaryProductListViewModel for the given fragment through viewModelOf, ignoring
 * the Kodein factory parameter. This matches the fragment-keyed view model lookup made by the
 * presenter provider.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.SummaryProductListViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object SummaryProductListViewModelProvider : (BindingKodein, Fragment) -> SummaryProductListViewModel {

    override fun invoke(factory: BindingKodein, fragment: Fragment): SummaryProductListViewModel =
            fragment.viewModelOf(SummaryProductListViewModel::class.java)
}
