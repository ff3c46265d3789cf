package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing captures the generic type so Kodein can resolve Architecture.Router despite erasure.
 */
class RouterTypeReference : TypeReference<Architecture.Router>()
