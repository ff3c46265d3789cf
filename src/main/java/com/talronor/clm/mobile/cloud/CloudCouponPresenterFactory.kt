/*
 * A Kodein factory that builds a CloudCouponPresenter from a view and its fragment. The router is
 * resolved directly from the container. The view model and the UI event handler come from factory
 * bindings that take the fragment and the view as arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudCouponPresenterFactory : (
    BindingKodein, Pair<CloudCouponContract.CloudCouponView, Fragment>
) -> CloudCouponPresenter {
    override fun invoke(
        factory: BindingKodein,
        dependency: Pair<CloudCouponContract.CloudCouponView, Fragment>
    ) = factory.kodein.run {
        CloudCouponPresenter(
            dependency.first,
            Instance<Architecture.Router>(CouponPresenterRouterTypeRef()),
            factory.With(CouponPresenterFragmentTypeRef(), dependency.second)
                .Instance(CouponPresenterViewModelTypeRef()),
            factory.With(CouponPresenterCustomViewTypeRef(), dependency.first)
                .Instance(CouponPresenterUiEventHandlerTypeRef())
        )
    }
}
