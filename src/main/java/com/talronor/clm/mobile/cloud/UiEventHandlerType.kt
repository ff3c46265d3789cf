/*
 * Subclassing TypeReference keeps Architecture.UiEventHandler at runtime for Kodein binding keys.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class UiEventHandlerType : TypeReference<Architecture.UiEventHandler>()
