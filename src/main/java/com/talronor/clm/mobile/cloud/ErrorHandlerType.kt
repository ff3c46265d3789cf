/*
 * Kodein type token naming the error handler for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class ErrorHandlerType : TypeReference<Architecture.ErrorHandler>()
