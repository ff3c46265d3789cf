/*
 * Kodein type token for the DashboardContract.DashboardViewModel binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DashboardContract
import com.github.salomonbrys.kodein.TypeReference

class DashboardViewModelRef : TypeReference<DashboardContract.DashboardViewModel>()
