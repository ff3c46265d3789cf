package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for the UI event handler; resolved with the wishlist view as the argument.
 * Kodein lookup key for the UiEventHandler, resolved with a CustomView argument.
 */
class UiEventHandlerToken : TypeReference<Architecture.UiEventHandler>()
