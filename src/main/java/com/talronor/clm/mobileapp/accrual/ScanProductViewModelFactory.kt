/*
 * Obtains the ScanProductViewModel for the given fragment through the viewModelOf helper. The
 * Kodein binding argument is ignored, so only the fragment determines the result.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.scan.ScanProductViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object ScanProductViewModelFactory: (BindingKodein, Fragment) -> ScanProductViewModel {
    override fun invoke(bind: BindingKodein, fragment: Fragment): ScanProductViewModel {
        return fragment.viewModelOf(ScanProductViewModel::class.java)
    }
}
