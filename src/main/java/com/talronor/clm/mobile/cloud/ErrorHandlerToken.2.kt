package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing TypeReference keeps the ErrorHandler type at runtime for Kodein lookups.
 */
class ErrorHandlerToken : TypeReference<Architecture.ErrorHandler>()
