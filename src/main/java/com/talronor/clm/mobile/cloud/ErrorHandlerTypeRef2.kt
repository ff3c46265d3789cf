/*
 * Type token letting Kodein bind or retrieve Architecture.ErrorHandler by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class ErrorHandlerTypeRef2: TypeReference<Architecture.ErrorHandler>()
