/*
 * Builds the reward list presenter for a rewards view and its fragment, wired the same way as the
 * coupon list presenter: the router from the container, the view model resolved with the fragment,
 * and the event handler resolved with the view.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The view is passed to the presenter directly and also used as the context when resolving the
 * event handler.
 */
internal object CloudRewardListPresenterFactory  : (BindingKodein, Pair<CloudRedemptionContract.CloudRewardsListView, Fragment>) -> CloudRewardListPresenter {override fun invoke(kodein: BindingKodein, dependency: Pair<CloudRedemptionContract.CloudRewardsListView, Fragment>): CloudRewardListPresenter = CloudRewardListPresenter(dependency.first, kodein.instance<Architecture.Router>(), kodein.with<Fragment>(dependency.second).instance<CloudRedemptionContract.CloudRewardListViewModel>(), kodein.with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>())}
