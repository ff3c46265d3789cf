package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass lets Kodein see the Router type argument at runtime
 * The subclass keeps the generic type at runtime for Kodein lookups.
 * Keeps the Router generic type at runtime for Kodein lookups.
 * Subclassing captures the generic type so Kodein can resolve Architecture.Router despite erasure.
 */
class RouterTypeReference : TypeReference<Architecture.Router>()
