/*
 * Kodein type token for CloudErrorHandler, used to fetch the bound error handler.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudErrorHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudErrorHandlerTypeRef: TypeReference<CloudErrorHandler>()
