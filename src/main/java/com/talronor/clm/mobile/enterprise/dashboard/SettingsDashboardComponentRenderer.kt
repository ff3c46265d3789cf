/*
 * Shows a settings button card only to logged-in users and goes to the settings route when the
 * button is pressed. All of the work happens at construction, where the click listener is set and
 * visibility is chosen once. render does nothing, so the card does not follow later login changes.
 */
package com.talronor.clm.mobile.enterprise.dashboard

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.github.salomonbrys.kodein.instance

class SettingsDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router
) : DashboardComponentContract.DashboardComponentRenderer<Void?> {

    private val userUseCase: UserContract.UserUseCase = view.context.injector().instance()

    init {
        view.findViewById<CLMButton>(R.id.settingsDashboardComponentAddButton).setOnClickListener {
            router.nextScreen(SettingsDashboardComponentController.Companion.SETTINGS_DASHBOARD_ROUTE)
        }
        // Login state is read only once, here. GONE removes the card from layout entirely.
        if(userUseCase.isLoggedIn())
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    override fun render(state: Void?) {

    }

    class SettingsComponentRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<Void?>, DashboardComponentContract.UsesRouter{
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<Void?> {
            // Throws DashboardRendererInitializationException when no router was set before build.
            return SettingsDashboardComponentRenderer(view, router ?: run { throw DashboardComponentContract.DashboardRendererInitializationException })
        }
    }

}
