package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponListViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

/**
 * The adapter id comes from the fragment's arguments. If the fragment has no arguments bundle, 0
 * is passed instead.
 */
internal object CloudCouponListViewModelFactory : (BindingKodein, Fragment) -> CloudCouponListViewModel {override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudCouponListViewModel = fragment.viewModelOf(CloudCouponListViewModel::class.java, fragment.arguments?.getInt(BaseFragment.ARG_ADAPTER) ?: 0)}
