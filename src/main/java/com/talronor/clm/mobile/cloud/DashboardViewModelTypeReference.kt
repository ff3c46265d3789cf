/*
 * Kodein type token that keeps the generic DashboardViewModel type for injection lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DashboardContract
import com.github.salomonbrys.kodein.TypeReference

class DashboardViewModelTypeReference : TypeReference<DashboardContract.DashboardViewModel>()
