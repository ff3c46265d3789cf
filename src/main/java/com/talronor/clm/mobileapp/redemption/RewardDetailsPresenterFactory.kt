/*
 * Builds a RewardDetailsPresenter from a reward details view and its fragment. The router,
 * navigator and analytics come from plain bindings. The fragment keys the view model lookup, and
 * the view, typed as CustomView, keys the UI event handler lookup.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object RewardDetailsPresenterFactory : (BindingKodein, Pair<RewardContract.RewardDetailsView, Fragment>) -> RewardDetailsPresenter {
  /**
   * These arguments are positional, so their order must match the presenter's constructor: here
   * the router comes before the view.
   */
  override fun invoke(factory: BindingKodein, what: Pair<RewardContract.RewardDetailsView, Fragment>): RewardDetailsPresenter = RewardDetailsPresenter(
    factory.instance<Architecture.Router>(),
    what.first,
    factory.instance<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>(),
    factory.with(what.second).instance<RewardContract.RewardDetailsViewModel>(),
    factory.instance<ClmAnalytics>(),
    factory.with<Architecture.CustomView>(what.first).instance<Architecture.UiEventHandler>()
  )
}
