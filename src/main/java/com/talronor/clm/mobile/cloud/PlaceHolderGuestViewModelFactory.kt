/*
 * Creates the guest placeholder view model for a fragment. If the fragment's arguments hold a view
 * state under OBJECT_ID, that state is used. Otherwise a default state is built from a core-module
 * login label, a guest-registration label and the empty coupons drawable, so the screen still has
 * text and an image to show.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestContract
import com.talronor.clm.mobileapp.core.presentation.placeholderguest.PlaceHolderGuestViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object PlaceHolderGuestViewModelFactory : (BindingKodein, Fragment) -> PlaceHolderGuestViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): PlaceHolderGuestViewModel {
        // The is check is false when the bundle is missing, when the key is absent, or when the
        // value has another type, so the cast on the next line only runs on a matching view state.
        return if (fragment.arguments?.get(BaseFragment.OBJECT_ID) is PlaceHolderGuestContract.PlaceHolderGuestViewState ) {
            fragment.viewModelOf(PlaceHolderGuestViewModel::class.java, fragment.arguments?.get(BaseFragment.OBJECT_ID) as PlaceHolderGuestContract.PlaceHolderGuestViewState)
        } else {
            // The first string resource comes from the core module's R class, while the other
            // string and the drawable come from this module's R.
            val viewState = PlaceHolderGuestContract.PlaceHolderGuestViewState(com.talronor.clm.mobileapp.core.R.string.labels_cma_core_quest_login, R.string.labels_cma_offer_register_guest, R.drawable.empty_state_coupons)
            fragment.viewModelOf(PlaceHolderGuestViewModel::class.java, viewState)
        }
    }
}
