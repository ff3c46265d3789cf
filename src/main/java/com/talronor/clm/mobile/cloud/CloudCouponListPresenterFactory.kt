package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponListPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Builds the presenter for one coupon list screen. The view model is resolved with the fragment as
 * argument and the event handler with the view, so each belongs to that screen.
 */
internal object CloudCouponListPresenterFactory  : (BindingKodein, Pair<CloudCouponContract.CloudCouponListView, Fragment>) -> CloudCouponListPresenter {override fun invoke(p1: BindingKodein, p2: Pair<CloudCouponContract.CloudCouponListView, Fragment>): CloudCouponListPresenter = CloudCouponListPresenter(p2.first, p1.instance<Architecture.Router>(), p1.with<Fragment>(p2.second).instance<CloudCouponContract.CloudCouponListViewModel>(), p1.with<Architecture.CustomView>(p2.first).instance<Architecture.UiEventHandler>())}
