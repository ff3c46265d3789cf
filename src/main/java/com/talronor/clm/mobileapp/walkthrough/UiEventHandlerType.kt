/*
 * Kodein type token; the presenter factory passes it to Instance for UiEventHandler.
 */
package com.talronor.clm.mobileapp.walkthrough

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class UiEventHandlerType : TypeReference<Architecture.UiEventHandler>()
