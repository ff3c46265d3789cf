package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type key for Architecture.ErrorHandler; the subclass keeps the type argument at runtime.
 */
class ErrorHandlerToken : TypeReference<Architecture.ErrorHandler>()
