package com.talronor.clm.mobileapp.core.presentation.menu

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.MenuContract

/**
 * Fills the bottom menu with the router's menu when the menu is made.
 */
class MenuPresenter(
    private val view: MenuContract.View,
    private val router: Architecture.Router
) : MenuContract.Presenter {

    init {
        view.supplyMenu(router.getBottomMenu())
    }
}
