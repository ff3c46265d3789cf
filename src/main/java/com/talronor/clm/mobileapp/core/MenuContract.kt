package com.talronor.clm.mobileapp.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talronor.clm.mobileapp.core.data.model.MenuParameter
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import io.reactivex.Observable
import io.reactivex.Single

interface MenuContract {

    companion object {
        /**
         * Tag of the component shown as the header of the more menu.
         */
        const val MORE_MENU_HEADER = "MORE_MENU_HEADER"

        const val VIEW_TYPE_NORMAL = 0
    }

    /**
     * The bottom bar's positions and the more menu's positions.
     */
    class ClmMenu(val menuPositions: Array<MenuPosition>, val moreMenuPositions: Array<MenuPosition>)

    /**
     * One menu entry: its label, what a tap does, its icon, the tag that matches it with its
     * [com.talronor.clm.mobileapp.core.data.model.MenuParameter] (a counter) and its view type.
     */
    class MenuPosition(
        @StringRes val text: Int,
        val onItemClicked: () -> Unit,
        @DrawableRes val image: Int = 0,
        val tag: String? = null,
        val viewType: Int = VIEW_TYPE_NORMAL
    )

    /**
     * The bottom menu bar.
     */
    interface View {
        fun show()
        fun hide()
        fun isShow(): Boolean
        fun setActive(id: Int)
        fun supplyMenu(clmMenu: ClmMenu)
    }

    interface Presenter

    /**
     * Counters shown beside the menu entries (basket items, wishlist items, ...).
     */
    interface MenuParameterSource {
        fun getMenuParameters(): Single<List<MenuParameter>>
    }

    /**
     * The header component is kept as dashboardComponentController and read as headerMoreMenu.
     */
    data class MenuMoreViewState(
        val dashboardComponentController: DashboardComponentContract.DashboardComponentController? = null,
        val menuParameters: List<MenuParameter> = emptyList()
    ) {
        val headerMoreMenu: DashboardComponentContract.DashboardComponentController?
            get() = dashboardComponentController
    }

    interface MenuMoreView : Architecture.Screen<MenuMorePresenter> {
        fun render(state: MenuMoreViewState)
        fun loginPressed(): Observable<Boolean>
        fun registerPressed(): Observable<Boolean>
        fun showBottomLayout(state: DashboardContract.DashboardView.BottomLayoutState)
        fun hideLoginLayout()
    }

    interface MenuMorePresenter : Architecture.Presenter {
        fun loginByMailClicked(loginRegisterState: DashboardContract.DashboardView.BottomLayoutState)
        fun loginByFacebookClicked(loginRegisterState: DashboardContract.DashboardView.BottomLayoutState)
        fun loginByGoogleClicked(loginRegisterState: DashboardContract.DashboardView.BottomLayoutState)
        fun cancelOnLoginLayoutPressed()
    }

    interface MoreMenuViewModel : Architecture.ViewModel<MenuMoreViewState> {
        fun refreshDate()
        fun refreshMenuParameters()
        fun performGoogleLogin()
        fun performFacebookLogin()
        fun performFacebookEnroll()
    }
}
