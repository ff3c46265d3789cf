/*
 * A Kodein factory that builds a CloudRewardPresenter from a RewardsView and its fragment. The
 * router is resolved directly from the container. The view model and the UI event handler come
 * from factory bindings that take the fragment and the view as arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object RewardPresenterFactory : (
    BindingKodein, Pair<RewardContract.RewardsView, Fragment>
) -> CloudRewardPresenter {

    override fun invoke(
        factory: BindingKodein,
        dependency: Pair<RewardContract.RewardsView, Fragment>
    ) = factory.kodein.run {
        CloudRewardPresenter(
            dependency.first,
            Instance<Architecture.Router>(RewardPresenterRouterTypeRef()),
            factory.With(RewardPresenterFragmentTypeRef(), dependency.second)
                .Instance(RewardPresenterViewModelTypeRef()),
            factory.With(RewardPresenterCustomViewTypeRef(), dependency.first)
                .Instance(RewardPresenterUiEventHandlerTypeRef())
        )
    }
}
