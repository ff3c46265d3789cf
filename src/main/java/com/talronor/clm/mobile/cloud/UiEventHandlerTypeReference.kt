package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Concrete subclass keeps the UiEventHandler type argument available to Kodein at runtime
 * The subclass keeps the generic type at runtime for Kodein lookups.
 * Subclassing captures the generic type so Kodein can resolve Architecture.UiEventHandler despite
 * erasure.
 */
class UiEventHandlerTypeReference : TypeReference<Architecture.UiEventHandler>()
