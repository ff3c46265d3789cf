package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein lookup key for the UiEventHandler, resolved with a CustomView argument.
 */
internal class UiEventHandlerToken : TypeReference<Architecture.UiEventHandler>()
