/*
 * Drives the "more" menu screen. It wires view events to the login and register bottom layout,
 * routes to the login, register or home screens, and forwards social sign-in requests to the view
 * model. Lifecycle callbacks refresh parameters and the date, rerun the header component's tasks
 * on start and detach it on destroy. Subscriptions go into `disposables` from BasePresenter, and
 * `onViewStateChanged` prepares the header component before each render.
 */
package com.talronor.clm.mobileapp.core.presentation.menu

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SocialResultContract
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import io.reactivex.rxkotlin.addTo

open class MenuMorePresenter(val view: MenuContract.MenuMoreView,
                             val menuViewModel: MenuContract.MoreMenuViewModel,
                             uiEventHandler: Architecture.UiEventHandler,
                             val router: Architecture.Router)
    : BasePresenter<MenuContract.MenuMoreViewState, MenuContract.MoreMenuViewModel>(menuViewModel, uiEventHandler), MenuContract.MenuMorePresenter {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        menuViewModel.refreshMenuParameters()
        // The header loads its data on each start, as the dashboard's components do.
        menuViewModel.getState().headerMoreMenu?.componentModel?.run { clearTasks(); runTasks() }
        // These subscribe afresh on every start, and each subscription is added to `disposables`.
        loginPressed()
        registerPressed()
    }

    /**
     * Because of CallSuper, subclasses that override this must call the base version.
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        viewModel.refreshDate()
    }

    @CallSuper
    open fun loginPressed() {
        // Only a true emission opens the login layout; false is ignored.
        view.loginPressed().subscribe { it ->
            if (it) view.showBottomLayout(DashboardContract.DashboardView.BottomLayoutState.LOGIN)
        }.addTo(disposables)
    }

    @CallSuper
    open fun registerPressed() {
        view.registerPressed().subscribe {
            if (it) view.showBottomLayout(DashboardContract.DashboardView.BottomLayoutState.REGISTER)
        }.addTo(disposables)
    }

    override fun loginByMailClicked(loginRegisterState: DashboardContract.DashboardView.BottomLayoutState) {
        // The else branch covers any other BottomLayoutState and does nothing.
        when(loginRegisterState) {
            DashboardContract.DashboardView.BottomLayoutState.LOGIN -> {
                router.nextScreen(DashboardContract.Companion.LOGIN_ROUTE)
            }
            DashboardContract.DashboardView.BottomLayoutState.REGISTER -> {
                // REGISTER_ROUTE is called with no arguments here. After an incomplete social
                // enrollment it is called with the returned registration form JSON instead.
                router.nextScreen(DashboardContract.Companion.REGISTER_ROUTE())
            }
            else -> {}
        }
    }

    override fun loginByFacebookClicked(loginRegisterState: DashboardContract.DashboardView.BottomLayoutState) {
        when(loginRegisterState) {
            DashboardContract.DashboardView.BottomLayoutState.LOGIN -> {
                menuViewModel.performFacebookLogin()
            }
            DashboardContract.DashboardView.BottomLayoutState.REGISTER -> {
                menuViewModel.performFacebookEnroll()
            }
            else -> {}
        }
    }

    override fun loginByGoogleClicked(loginRegisterState: DashboardContract.DashboardView.BottomLayoutState) {
        // The state is ignored, so LOGIN and REGISTER both start the same Google login.
        menuViewModel.performGoogleLogin()
    }

    override fun cancelOnLoginLayoutPressed() {
        view.hideLoginLayout()
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // A successful social login goes to home, and an incomplete enrollment opens registration
        // prefilled with the returned form JSON. Every other result goes to the base handler.
        when (successResult) {
            is SocialResultContract.SocialLoginResult.SocialLoginSuccess -> {
                router.nextScreen(DashboardContract.Companion.HOME_ROUTE)
            }
            is SocialResultContract.SocialEnrollResult.SocialEnrollIncompleteData -> {
                router.nextScreen(DashboardContract.Companion.REGISTER_ROUTE(successResult.registrationFormJson))
            }
            else -> super.handleSuccessEvent(successResult)
        }

    }

    override fun onViewStateChanged(state: MenuContract.MenuMoreViewState) {
        // `initBuilder` runs on every state change. The router is handed to the header only when
        // its dependency handler implements UsesRouter.
        state.headerMoreMenu?.let { headerMoreMenu ->
            headerMoreMenu.initBuilder()
            (headerMoreMenu.dependencyHandler as? DashboardComponentContract.UsesRouter)?.router = router
        }
        view.render(state)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Reads the current state, so a header that is absent from it at destroy time is not
        // detached.
        viewModel.getState().headerMoreMenu?.let { headerMoreMenu ->
            headerMoreMenu.detachView()
        }
    }
}
