/*
 * Supplies the reward-details view model for a fragment, keyed by the serialized reward details
 * args stored under the object id argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardDetailsViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudRewardDetailsViewModelFactory :
    (BindingKodein, Fragment) -> CloudRewardDetailsViewModel {

    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment): CloudRewardDetailsViewModel {
        // The fragment must carry a RewardDetailsArgs under OBJECT_ID. If the arguments are absent
        // or hold another type, this cast throws instead of yielding null.
        val requestData =
            fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as RewardContract.RewardDetailsArgs
        return fragment.viewModelOf(CloudRewardDetailsViewModel::class.java, requestData)
    }

}
