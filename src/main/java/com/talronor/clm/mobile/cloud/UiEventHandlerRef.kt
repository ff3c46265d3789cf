/*
 * Kodein type token for looking up the Architecture.UiEventHandler binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class UiEventHandlerRef : TypeReference<Architecture.UiEventHandler>()
