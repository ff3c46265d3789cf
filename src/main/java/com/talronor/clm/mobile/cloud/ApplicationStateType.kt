/*
 * Kodein type token naming the application state contract for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.github.salomonbrys.kodein.TypeReference

class ApplicationStateType : TypeReference<ApplicationContract.ApplicationState>()
