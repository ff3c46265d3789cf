/*
 * Captures Architecture.CLMCallbacksHandler as a Kodein TypeReference so the injector can look it
 * up by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class ScannerCallbacksHandlerType : TypeReference<Architecture.CLMCallbacksHandler>()
