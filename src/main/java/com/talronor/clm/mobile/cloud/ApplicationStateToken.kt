package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the application state; the subclass keeps the type argument at runtime.
 * Subclassing TypeReference keeps the ApplicationState type at runtime for Kodein lookups.
 */
class ApplicationStateToken : TypeReference<ApplicationContract.ApplicationState>()
