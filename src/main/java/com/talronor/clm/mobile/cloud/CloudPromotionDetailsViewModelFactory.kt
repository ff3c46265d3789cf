/*
 * Creates the promotion details view model for a fragment and keys it by the object id taken from
 * the fragment's arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionDetailsViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal val CloudPromotionDetailsViewModelFactory: BindingKodein.(Fragment) -> CloudPromotionDetailsViewModel = { fragment ->
    val id: String = fragment.arguments?.getString(BaseFragment.OBJECT_ID) ?: ""
    viewModelOf(fragment, CloudPromotionDetailsViewModel::class.java, id)
}
