package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the generic type at runtime for Kodein lookups.
 */
class RouterTypeReference : TypeReference<Architecture.Router>()
