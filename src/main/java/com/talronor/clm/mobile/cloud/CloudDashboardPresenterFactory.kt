/*
 * Kodein factory that builds a CloudDashboardPresenter from a dashboard view and its fragment. It
 * takes the router from the container, and it resolves the view model and the UI event handler
 * with arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.dashboard.CloudDashboardPresenter
import com.talronor.clm.mobileapp.core.DashboardContract
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudDashboardPresenterFactory :
        Function2<BindingKodein, Pair<DashboardContract.DashboardView, Fragment>, CloudDashboardPresenter> {

    /**
     * The fragment is the argument for the view model lookup. The same view object is passed as
     * the presenter's view and as the CustomView argument for the event handler.
     */
    override fun invoke(
        factory: BindingKodein,
        dependency: Pair<DashboardContract.DashboardView, Fragment>,
    ) = CloudDashboardPresenter(
        dependency.first,
        factory.With(FragmentRef(), dependency.second).Instance(DashboardViewModelRef(), null),
        factory.kodein.Instance(RouterRef(), null),
        factory.With(CustomViewRef(), dependency.first).Instance(UiEventHandlerRef(), null),
    )
}
