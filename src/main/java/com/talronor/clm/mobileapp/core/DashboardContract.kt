/*
 * Declares the dashboard screen's contracts: routes it can navigate to, a view that exposes login
 * and register presses and renders a DashBoardViewState, a view model that loads components into
 * that state, and a presenter that takes the view's clicks. Many members have empty default
 * bodies, so implementers override only what they use.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import io.reactivex.Observable

interface DashboardContract {


    companion object {
        val DASHBOARD_UPDATE_BALANCES = "DASHBOARD_UPDATE_BALANCES"
        val DASHBOARD_UPDATE_OTHER = "DASHBOARD_UPDATE_OTHER"


        object LOGIN_ROUTE : DashboardComponentContract.DashboardRoute
        /**
         * The form JSON defaults to null, so the route can be built with no arguments; as a data
         * class, two routes holding the same JSON compare equal.
         */
        data class REGISTER_ROUTE(val registrationFormJson: String? = null) : DashboardComponentContract.DashboardRoute
        object HOME_ROUTE : DashboardComponentContract.DashboardRoute

    }

    interface DashboardView : Architecture.Screen<DashboardPresenter>, BaseView {


        open fun showBottomLayout(login: BottomLayoutState) {}
        open fun hideLoginLayout() {}

        /**
         * Observable.never() neither emits nor completes, so a view that keeps this default sends
         * subscribers no presses and leaves the subscription open.
         */
        open fun loginPressed(): Observable<Boolean> {
            return Observable.never()
        }

        open fun registerPressed(): Observable<Boolean> {
            return Observable.never()
        }

        enum class BottomLayoutState {
            LOGIN,
            REGISTER
        }

        fun setVisibleBottomLayout(visible: Int)
        fun render(viewState: DashBoardViewState)
    }

    interface DashboardViewModel : Architecture.ViewModel<DashBoardViewState> {

        fun loadComponents()
        fun refreshDate()
        open fun performFacebookLogin() {}
        open fun performGoogleLogin() {}

    }

    interface DashboardPresenter : Architecture.Presenter {
        fun loginByGoogleClicked(loginRegisterState: DashboardView.BottomLayoutState){}
        fun loginByFacebookClicked(loginRegisterState: DashboardView.BottomLayoutState){}
        fun loginByMailClicked(loginRegisterState: DashboardView.BottomLayoutState){}
        fun showMyCardClicked()
        fun cancelOnLoginLayoutPressed() {}

    }

    /**
     * With the defaults, a fresh state has no components and shows the card until a field is
     * reassigned.
     */
    data class DashBoardViewState(
            var dashboardComponents: List<DashboardComponentContract.DashboardComponentController> = listOf(),
            var isShowCard: Boolean = true
    )
}
