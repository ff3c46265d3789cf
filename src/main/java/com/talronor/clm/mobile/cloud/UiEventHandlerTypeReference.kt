package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass keeps the UiEventHandler type argument available to Kodein at runtime
 */
class UiEventHandlerTypeReference : TypeReference<Architecture.UiEventHandler>()
