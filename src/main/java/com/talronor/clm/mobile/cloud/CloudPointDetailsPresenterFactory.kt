/*
 * Builds the point-details presenter from a view paired with its hosting fragment. The other three
 * constructor arguments are resolved from Kodein.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.balance.CloudPointDetailsContract
import com.talronor.clm.mobile.cloud.balance.presentation.CloudPointDetailsPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudPointDetailsPresenterFactory :
    (BindingKodein, Pair<CloudPointDetailsContract.CloudPointDetailsView, Fragment>) -> CloudPointDetailsPresenter {

    /**
     * The view is used twice, once passed directly and once as the Architecture.CustomView
     * argument of a factory binding. The fragment is the argument of another factory binding, and
     * the second dependency comes from a plain lookup.
     */
    override fun invoke(
        bindingKodein: BindingKodein,
        view: Pair<CloudPointDetailsContract.CloudPointDetailsView, Fragment>
    ): CloudPointDetailsPresenter =
        CloudPointDetailsPresenter(
            view.first,
            bindingKodein.kodein.instance(),
            bindingKodein.with<Fragment>(view.second).instance(),
            bindingKodein.with<Architecture.CustomView>(view.first).instance()
        )

}
