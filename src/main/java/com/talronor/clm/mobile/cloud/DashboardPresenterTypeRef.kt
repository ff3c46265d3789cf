/*
 * Captures DashboardContract.DashboardPresenter as a runtime type token for Kodein dependency
 * lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DashboardContract
import com.github.salomonbrys.kodein.TypeReference

class DashboardPresenterTypeRef : TypeReference<DashboardContract.DashboardPresenter>()
