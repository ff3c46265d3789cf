/*
 * Obtains the AddProductViewModel for the given fragment through the viewModelOf helper. The
 * Kodein binding argument is unused, so the result depends only on the fragment passed in.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.AddProductViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object AddProductViewModelFactory: (BindingKodein, Fragment) -> AddProductViewModel {
    override fun invoke(bind: BindingKodein, fragment: Fragment): AddProductViewModel {
        return fragment.viewModelOf(AddProductViewModel::class.java)
    }
}
