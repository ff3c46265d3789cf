/*
 * Creates the tiers presenter from a view and fragment pair. The router is taken straight from the
 * container, and the other two dependencies come from factories that take an argument.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.member.presentation.tiers.TiersPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

import kotlin.Pair

/**
 * The pair's first element serves as both the presenter's view and the CustomView argument. The
 * second element only reaches the view-model factory and is not passed to the presenter itself.
 */
internal object TiersPresenterFactory : (BindingKodein, Pair<TierContract.TiersView, Fragment>) -> TiersPresenter
{
    // The view model is resolved from a fragment-argument factory, the event handler from a view-argument factory.
    override fun invoke(factory: BindingKodein, dependency: Pair<TierContract.TiersView, Fragment>): TiersPresenter = TiersPresenter(
        dependency.first,
        factory.kodein.Instance(TiersRouterTypeReference()),
        factory.With(TiersFragmentTypeReference(), dependency.second).Instance(TiersViewModelTypeReference()),
        factory.With(TiersCustomViewTypeReference(), dependency.first).Instance(TiersUiEventHandlerTypeReference())
    )
}
