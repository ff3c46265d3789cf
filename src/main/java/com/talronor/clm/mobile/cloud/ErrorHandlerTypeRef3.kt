/*
 * Records Architecture.ErrorHandler in its TypeReference superclass for Kodein to read.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class ErrorHandlerTypeRef3 : TypeReference<Architecture.ErrorHandler>()
