package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

/**
 * The adapter id comes from the fragment's arguments. If the fragment has no arguments bundle, 0
 * is passed instead.
 */
internal object CloudRewardListViewModelFactory : (BindingKodein, Fragment) -> CloudRewardListViewModel {override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudRewardListViewModel = fragment.viewModelOf(CloudRewardListViewModel::class.java, fragment.arguments?.getInt(BaseFragment.ARG_ADAPTER) ?: 0)}
