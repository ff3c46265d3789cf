/*
 * Supplies a Kodein factory binding that turns a details view paired with its fragment into a new
 * AddressDetailsPresenter.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.address.AddressDetailsPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Holds no state, so one shared object can serve every request for the binding.
 */
internal object AddressDetailsPresenterDependency :
    (BindingKodein, Pair<AddressContract.AddressDetailsView, Fragment>) -> AddressDetailsPresenter {
    /**
     * The view is passed as is, and the second argument comes from a fragment-keyed lookup. The
     * third is an unkeyed lookup. The last two are separate lookups keyed by the view as
     * Architecture.CustomView, with their types inferred from the presenter's constructor.
     */
    override fun invoke(
        factory: BindingKodein,
        dependency: Pair<AddressContract.AddressDetailsView, Fragment>
    ): AddressDetailsPresenter {
        // The view model is scoped to the fragment, event handling to the view.
        return AddressDetailsPresenter(
            dependency.first,
            factory.with<Fragment>(dependency.second).instance(),
            factory.instance(),
            factory.with<Architecture.CustomView>(dependency.first).instance(),
            factory.with<Architecture.CustomView>(dependency.first).instance()
        )
    }
}
