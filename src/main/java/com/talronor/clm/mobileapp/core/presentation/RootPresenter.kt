/*
 * Turns root view-state changes into navigation and menu updates, and forwards back, refresh and
 * route requests to the router. Each flag in an incoming RootState is checked on its own: an
 * expired token opens the login screen, a color change recolors the menu view, and each update
 * flag opens the update screen with the state's dialog texts. As a lifecycle observer, the
 * presenter reports destruction of the hosting activity to the router.
 */
package com.talronor.clm.mobileapp.core.presentation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.domain.BaseRouter
import com.talronor.clm.mobileapp.core.presentation.menu.CLMMenuView
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import java.io.Serializable

class RootPresenter(val router : Architecture.Router,
                    viewModel: Architecture.RootViewModel,
                    val activityWrapper: ActivityWrapper,
                    uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<RootState, Architecture.RootViewModel>(viewModel, uiEventHandler), LifecycleObserver,
        Architecture.RootPresenter{

    override fun handleErrorEvent(errorResult: ErrorResult) {}

    override fun handleSuccessEvent(successResult: SuccessResult) {}


    override fun onBackPressed() {
        router.previousScreen()
    }
    override fun onViewStateChanged(state: RootState) {
        // The checks are independent ifs, so one state with several flags set triggers every
        // matching action in this order.
        if(state.refreshTokenExpired){
            router.routeToLoginScreen()
        }
        if(state.colorStateChanged){
            (activityWrapper.activity?.window?.decorView?.findViewById<View>(R.id.menu) as CLMMenuView).setColors()
        }
        if(state.isDeprecatedDialogShow){
            // Both update flags route to the same screen and differ only in the first argument:
            // true here, false for the mandatory update below.
            router.routeToUpdateScreen(true, state.titleDialog, state.descriptionDialog)
        }
        if(state.isMustUpdateApplication){
            router.routeToUpdateScreen(false, state.titleDialog, state.descriptionDialog)
        }
    }

    override fun refreshScreen() {
        router.nextScreen()
    }

    override fun onRouteIntent(action: BaseRouter.RouteAction){
        // The action must be Serializable at runtime; otherwise this cast throws
        // ClassCastException.
        router.nextScreen(action as Serializable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activityWrapper.activity?.let {
            // The router is told only when the activity is actually destroyed, and it receives
            // whether that happens during a configuration change.
            if (it.isDestroyed) {
                router.uiDestroyed(it.isChangingConfigurations)
            }
        }
    }
}
