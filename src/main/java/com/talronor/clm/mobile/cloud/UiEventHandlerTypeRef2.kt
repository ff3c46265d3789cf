/*
 * Kodein type token for Architecture.UiEventHandler, read from the TypeReference superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class UiEventHandlerTypeRef2 : TypeReference<Architecture.UiEventHandler>()
