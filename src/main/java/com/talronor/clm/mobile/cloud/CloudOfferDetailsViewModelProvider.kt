/*
 * Creates the offer details view model for a fragment from the serialized triple of nullable
 * strings stored under the OBJECT_ID argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.offer.presentation.CloudOfferDetailsViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudOfferDetailsViewModelProvider : (BindingKodein, Fragment) -> CloudOfferDetailsViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudOfferDetailsViewModel {
        // A fragment with no arguments yields null here, and the cast to a non-null Triple then
        // throws.
        val args = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as Triple<String?, String?, String?>
        return viewModelOf(
            fragment,
            CloudOfferDetailsViewModel::class.java,
            args
        )
    }
}
