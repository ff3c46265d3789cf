/*
 * Kodein type token for binding or looking up Architecture.ErrorHandler.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class ErrorHandlerTypeReference : TypeReference<Architecture.ErrorHandler>()
