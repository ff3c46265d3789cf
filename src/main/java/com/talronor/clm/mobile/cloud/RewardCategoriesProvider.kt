package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

internal object RewardCategoriesProvider : (NoArgBindingKodein) -> Observable<List<RewardCategory>> {

    /**
     * Every call starts another refresh, and its subscription is never kept or disposed.
     */
    override fun invoke(binding: NoArgBindingKodein): Observable<List<RewardCategory>> {

        // Refresh categories in the background; errors are ignored and the local store is served.
        binding.instance<RewardContract.RewardUseCase>().updateRewardsCategory().onErrorComplete().subscribe()

        // distinctUntilChanged() drops a list only when it equals the one emitted just before it.
        return binding.instance<Architecture.LocalRepository>()
            .getObservableList(RewardCategory::class.java).distinctUntilChanged()
    }
}
