/*
 * Factory binding that turns a (view, fragment) pair into a CloudTransactionsPresenter. The view
 * goes straight to the presenter, the fragment selects the view model, and the router plus a UI
 * event handler built for the same view are resolved from the container.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionContract
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudTransactionsPresenterFactory :
    (BindingKodein, Pair<CloudTransactionContract.CloudTransactionView, Fragment>) -> CloudTransactionsPresenter {
  override fun invoke(factory: BindingKodein,
      factoryArg: Pair<CloudTransactionContract.CloudTransactionView, Fragment>): CloudTransactionsPresenter {
    // With passes factoryArg.second as the Fragment argument of the view model factory and
    // factoryArg.first as the CustomView argument of the event handler factory; null means the
    // untagged binding.
    return CloudTransactionsPresenter(factoryArg.first,
        factory.With(object : TypeReference<Fragment>() {}, factoryArg.second)
            .Instance(object : TypeReference<CloudTransactionContract.CloudTransactionViewModel>() {}, null),
        factory.kodein.Instance(object : TypeReference<Architecture.Router>() {}),
        factory.With(object : TypeReference<Architecture.CustomView>() {}, factoryArg.first)
            .Instance(object : TypeReference<Architecture.UiEventHandler>() {}, null))
  }
}
