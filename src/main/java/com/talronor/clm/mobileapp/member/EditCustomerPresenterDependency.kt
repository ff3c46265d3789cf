/*
 * Builds an EditCustomerPresenter from the edit-customer view and its fragment when the Kodein
 * factory binding is resolved.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The stateless object is the binding function itself, and each call returns a newly constructed
 * presenter.
 */
internal object EditCustomerPresenterDependency :
    (BindingKodein, Pair<MemberContract.EditCustomerView, Fragment>) -> EditCustomerPresenter {
    /**
     * Four arguments: the view, a fragment-keyed instance, an unkeyed instance, and one instance
     * keyed by the view as Architecture.CustomView, each typed by its constructor parameter.
     */
    override fun invoke(
        factory: BindingKodein,
        dependency: Pair<MemberContract.EditCustomerView, Fragment>
    ): EditCustomerPresenter {
        // The view model is scoped to the fragment, event handling to the view.
        return EditCustomerPresenter(
            dependency.first,
            factory.with<Fragment>(dependency.second).instance(),
            factory.instance(),
            factory.with<Architecture.CustomView>(dependency.first).instance()
        )
    }
}
