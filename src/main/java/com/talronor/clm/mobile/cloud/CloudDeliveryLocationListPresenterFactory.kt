/*
 * Kodein factory that assembles a CloudDeliveryLocationListPresenter from a list screen and its
 * fragment. It pulls the router, navigator, callbacks handler and local repository from the
 * container without arguments. It resolves the view model and the UI event handler with arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.location.CloudLocationContract
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list.CloudDeliveryLocationListPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import kotlin.Pair

internal object CloudDeliveryLocationListPresenterFactory :
    Function2<BindingKodein, Pair<CloudLocationContract.CloudDeliveryLocationListScreen, Fragment>, CloudDeliveryLocationListPresenter> {

    override fun invoke(
        factory: BindingKodein,
        dependency: Pair<CloudLocationContract.CloudDeliveryLocationListScreen, Fragment>
    ) = CloudDeliveryLocationListPresenter(
        dependency.first,
        factory.kodein.Instance(RouterRef(), null),
        factory.kodein.Instance(NavigatorRef(), null),
        factory.With(FragmentRef(), dependency.second.parentFragment)
            .Instance(CloudDeliveryLocationViewModelRef(), null),
        factory.kodein.Instance(CLMCallbacksHandlerRef(), null),
        factory.With(CustomViewRef(), dependency.first).Instance(UiEventHandlerRef(), null),
        factory.kodein.Instance(LocalRepositoryRef(), null)
    )

}
