package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for Architecture.ErrorHandler; the subclass keeps the type argument at runtime.
 * Subclassing TypeReference keeps the ErrorHandler type at runtime for Kodein lookups.
 */
class ErrorHandlerToken : TypeReference<Architecture.ErrorHandler>()
