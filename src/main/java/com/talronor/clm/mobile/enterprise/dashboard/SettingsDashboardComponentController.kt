/*
 * Registers the settings dashboard card with its renderer builder and layout. The card carries no
 * data state, so its type is Void?.
 */
package com.talronor.clm.mobile.enterprise.dashboard

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

class SettingsDashboardComponentController(
    override val componentModel: SettingsDashboardComponentModel
) : BaseDashboardComponentController<Void?>() {

    override fun initBuilder() {
        rendererBuilder = SettingsDashboardComponentRenderer.SettingsComponentRendererBuilder()
    }

    override fun getLayoutRes(): Int = R.layout.view_settings_dashboard_component

    companion object {
        /**
         * Singleton route without a payload. The same instance is sent for every press of the
         * card's button.
         */
        object SETTINGS_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute
    }

}
