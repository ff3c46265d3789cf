/*
 * Subclassing TypeReference captures Architecture.CLMCallbacksHandler as a type token readable at
 * runtime, keeping its type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

private class CommunicationModuleProviderCallbacksHandlerTypeReference : TypeReference<Architecture.CLMCallbacksHandler>()
