/*
 * Drives the dashboard from the lifecycle and the view's clicks. On start it asks the view model
 * to load the components and subscribes to the login and register buttons, adding both
 * subscriptions to disposables. On resume it asks for a date refresh. Each new view state has its
 * components prepared before it is rendered. The login panel's buttons either route to the mail
 * login or registration screens or start a social login in the view model.
 */
package com.talronor.clm.mobileapp.core.presentation.dashboard

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.DashboardContract.DashboardView.BottomLayoutState
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import io.reactivex.rxkotlin.addTo

/**
 * The presenter of the dashboard: it starts the components' tasks, hands each component's
 * renderer builder the router (and the screen's view), and opens the login and registration panel
 * for guests.
 */
open class DashboardPresenter(
    val view: DashboardContract.DashboardView,
    viewModel: DashboardContract.DashboardViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<DashboardContract.DashBoardViewState, DashboardContract.DashboardViewModel>(viewModel, uiEventHandler),
    DashboardContract.DashboardPresenter {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        viewModel.loadComponents()
        // Only a true emission opens the panel.
        view.loginPressed().subscribe { if (it) view.showBottomLayout(BottomLayoutState.LOGIN) }.addTo(disposables)
        view.registerPressed().subscribe { if (it) view.showBottomLayout(BottomLayoutState.REGISTER) }.addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        viewModel.refreshDate()
    }

    override fun onViewStateChanged(state: DashboardContract.DashBoardViewState) {
        // The order matters here: render attaches each component, and attaching builds its
        // renderer. So each builder must first be made, then given the router or the screen's view
        // if it declares that it uses them.
        state.dashboardComponents.forEach { component ->
            component.initBuilder()
            (component.dependencyHandler as? DashboardComponentContract.UsesRouter)?.router = router
            (component.dependencyHandler as? DashboardComponentContract.UsesGlobalView)?.globalView = view as? View
        }
        view.render(state)
    }

    /**
     * Mail login and registration each open their own screen through the router.
     */
    override fun loginByMailClicked(loginRegisterState: BottomLayoutState) {
        when (loginRegisterState) {
            BottomLayoutState.LOGIN -> router.nextScreen(DashboardContract.Companion.LOGIN_ROUTE)
            BottomLayoutState.REGISTER -> router.nextScreen(DashboardContract.Companion.REGISTER_ROUTE())
        }
    }

    /**
     * The social logins only ask the view model to start. The panel's state is not read.
     */
    override fun loginByFacebookClicked(loginRegisterState: BottomLayoutState) {
        viewModel.performFacebookLogin()
    }

    override fun loginByGoogleClicked(loginRegisterState: BottomLayoutState) {
        viewModel.performGoogleLogin()
    }

    override fun showMyCardClicked() = Unit

    override fun cancelOnLoginLayoutPressed() {
        view.hideLoginLayout()
    }
}
