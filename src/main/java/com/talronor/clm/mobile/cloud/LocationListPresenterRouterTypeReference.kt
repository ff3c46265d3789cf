/*
 * A Kodein type token for Architecture.Router that keeps the type for runtime lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterRouterTypeReference : TypeReference<Architecture.Router>()
