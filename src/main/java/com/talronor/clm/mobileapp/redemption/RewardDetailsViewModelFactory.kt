/*
 * Creates a RewardDetailsViewModel for a fragment: the reward details arguments stored in the
 * fragment's bundle under BaseFragment.OBJECT_ID are handed to viewModelOf.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

private object RewardDetailsViewModelFactory : Function2<BindingKodein, Fragment, RewardDetailsViewModel> {
    override fun invoke(factory: BindingKodein, fragment: Fragment): RewardDetailsViewModel {
        // The fragment must carry these arguments before invoke runs, because if the bundle or the
        // key is missing, casting null to the non-null type throws.
        val rewardDetailsArgs = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as RewardContract.RewardDetailsArgs
        return viewModelOf(fragment, RewardDetailsViewModel::class.java, rewardDetailsArgs)
    }
}
