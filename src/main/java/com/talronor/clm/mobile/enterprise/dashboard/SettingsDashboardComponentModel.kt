package com.talronor.clm.mobile.enterprise.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel

/**
 * The settings shortcut shows no data, so there is nothing to load.
 */
class SettingsDashboardComponentModel : BaseDashboardComponentModel<Void?>() {

    override fun runTasks() {}
}
