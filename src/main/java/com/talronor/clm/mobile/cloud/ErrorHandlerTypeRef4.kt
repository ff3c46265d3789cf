/*
 * Module-internal token through which Kodein resolves Architecture.ErrorHandler by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

internal class ErrorHandlerTypeRef4 : TypeReference<Architecture.ErrorHandler>()
