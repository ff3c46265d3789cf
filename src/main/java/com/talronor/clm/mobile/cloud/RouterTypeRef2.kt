/*
 * Captures Architecture.Router as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class RouterTypeRef2 : TypeReference<Architecture.Router>()
