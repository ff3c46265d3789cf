/*
 * Kodein type token for looking up the Architecture.CLMCallbacksHandler binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CLMCallbacksHandlerRef : TypeReference<Architecture.CLMCallbacksHandler>()
