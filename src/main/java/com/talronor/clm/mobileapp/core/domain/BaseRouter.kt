package com.talronor.clm.mobileapp.core.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import java.io.Serializable

/**
 * Base of the application's router: going back pops the main activity's back stack, and a screen
 * rebuilt after a configuration change is told apart from a new one.
 */
abstract class BaseRouter(open val injector: Kodein) : Architecture.Router {

    /**
     * An action to route to from outside the screens (a notification, a shortcut), with its
     * argument.
     */
    class RouteAction(val action: String, val args: Serializable? = null) : Serializable

    /**
     * What going back does in the host (the main activity pops its back stack).
     */
    interface BackHandler {
        fun onBack()
    }

    private var recreated = false

    override fun uiDestroyed(isConfigChange: Boolean) {
        recreated = isConfigChange
    }

    override fun wasScreenRecreated(): Boolean = recreated

    /**
     * True once after the screen was rebuilt for a configuration change.
     */
    fun screenRecreated(): Boolean = recreated.also { recreated = false }

    /**
     * Pops the screen as the navigator does (after what the main thread has already started, e.g.
     * the screen's save); from the last screen, the host goes back.
     */
    override fun previousScreen() {
        val navigator = injector.instance<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
        if (navigator.backstackEntries() > 1) navigator.popBackstack() else injector.instance<BackHandler>().onBack()
    }

    /**
     * Goes back the given number of screens.
     */
    fun backToManyScreen(count: Int) {
        repeat(count) { previousScreen() }
    }

    fun logout() {
        injector.instance<UserContract.UserUseCase>().logout()
    }
}
