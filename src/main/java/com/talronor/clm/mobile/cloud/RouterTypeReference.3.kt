package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps the Router generic type at runtime for Kodein lookups.
 */
internal class RouterTypeReference : TypeReference<Architecture.Router>()
