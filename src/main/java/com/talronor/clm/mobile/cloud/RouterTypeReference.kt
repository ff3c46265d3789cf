package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass lets Kodein see the Router type argument at runtime
 */
class RouterTypeReference : TypeReference<Architecture.Router>()
