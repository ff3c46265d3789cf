/*
 * Subclassing TypeReference keeps the element type DashboardComponentController that erasure would
 * drop, so this list binding is kept apart from other List bindings.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.github.salomonbrys.kodein.TypeReference

class DashboardComponentControllerList : TypeReference<List<DashboardComponentContract.DashboardComponentController>>()
