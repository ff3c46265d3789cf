/*
 * Builds the summary presenter from a view and its fragment using Kodein lookups. The view model
 * is resolved with the fragment as the argument. The router is fetched with no argument. The
 * handler and resolver each use their own view-type tag with the view as the argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary.CloudBasketSummaryPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudBasketSummaryPresenterProvider : (BindingKodein, Pair<CloudBasketContract.CloudBasketSummaryView, Fragment>) -> CloudBasketSummaryPresenter {
    /**
     * The constructor order is view, view model, router, handler, resolver. Swapping two tokens of
     * the same bound type would compile but hand over the wrong instance.
     */
    override fun invoke(b: BindingKodein, arg: Pair<CloudBasketContract.CloudBasketSummaryView, Fragment>): CloudBasketSummaryPresenter =
        CloudBasketSummaryPresenter(
            arg.first,
            b.With(CloudBasketSummaryFragmentType(), arg.second).Instance(CloudBasketSummaryViewModelType(), null),
            b.kodein.Instance(CloudBasketSummaryRouterType(), null),
            b.With(CloudBasketSummaryViewType(), arg.first).Instance(CloudBasketSummaryHandlerType(), null),
            b.With(CloudBasketSummaryResolverViewType(), arg.first).Instance(CloudBasketSummaryResolverType(), null)
        )
}
