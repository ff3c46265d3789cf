package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps Router as a runtime-readable type argument through subclassing TypeReference.
 */
class CloudTermsAcceptanceRef1 : TypeReference<Architecture.Router>()
