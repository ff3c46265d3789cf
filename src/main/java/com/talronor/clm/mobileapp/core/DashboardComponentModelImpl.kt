/*
 * Memberless DashboardComponentModel; any behaviour comes from the interface's default members.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

class DashboardComponentModelImpl : DashboardComponentContract.DashboardComponentModel
