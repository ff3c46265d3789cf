/*
 * Builds the coupon list presenter for a view and its hosting fragment: the router comes from the
 * container, the view model is resolved with the fragment, and the UI event handler is resolved
 * with the view.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponListPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The pair's first element is both the presenter's view and the context used to resolve the event
 * handler.
 */
internal object CloudCouponListPresenterFactory  : (BindingKodein, Pair<CloudCouponContract.CloudCouponListView, Fragment>) -> CloudCouponListPresenter {override fun invoke(kodein: BindingKodein, dependency: Pair<CloudCouponContract.CloudCouponListView, Fragment>): CloudCouponListPresenter = CloudCouponListPresenter(dependency.first, kodein.instance<Architecture.Router>(), kodein.with<Fragment>(dependency.second).instance<CloudCouponContract.CloudCouponListViewModel>(), kodein.with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>())}
