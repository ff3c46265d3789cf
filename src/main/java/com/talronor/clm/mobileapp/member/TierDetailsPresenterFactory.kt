/*
 * Creates a tier details presenter from a view and its fragment. The router comes straight from
 * the container, and the other two dependencies come from factories that take an argument.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.member.presentation.tiers.details.TierDetailsPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

import kotlin.Pair

internal object TierDetailsPresenterFactory : (BindingKodein, Pair<TierContract.TierDetailsView, Fragment>) -> TierDetailsPresenter
{
    // The fragment goes only to the view-model factory, and the same view object is passed twice:
    // once as the presenter's view and once as the CustomView argument for the event-handler
    // factory.
    override fun invoke(factory: BindingKodein, dependency: Pair<TierContract.TierDetailsView, Fragment>): TierDetailsPresenter = TierDetailsPresenter(
        dependency.first,
        factory.kodein.Instance(TierDetailsRouterTypeReference()),
        factory.With(TierDetailsFragmentTypeReference(), dependency.second).Instance(TierContractDetailsViewModelTypeReference()),
        factory.With(TierDetailsCustomViewTypeReference(), dependency.first).Instance(TierDetailsUiEventHandlerTypeReference())
    )
}
