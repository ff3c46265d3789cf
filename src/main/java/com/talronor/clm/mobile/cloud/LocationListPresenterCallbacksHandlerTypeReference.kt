/*
 * A Kodein type token for Architecture.CLMCallbacksHandler, kept available as a runtime binding
 * type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class LocationListPresenterCallbacksHandlerTypeReference : TypeReference<Architecture.CLMCallbacksHandler>()
