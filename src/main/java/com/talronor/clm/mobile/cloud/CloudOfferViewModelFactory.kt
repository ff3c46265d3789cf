/*
 * Returns the CloudOfferViewModel obtained through viewModelOf on the fragment's host activity,
 * not on the fragment. The kodein argument is never read, and requireActivity throws if the
 * fragment is not attached.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.offer.presentation.CloudOfferViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudOfferViewModelFactory : (BindingKodein, Fragment) -> CloudOfferViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudOfferViewModel =
        fragment.requireActivity().viewModelOf(CloudOfferViewModel::class.java)
}
