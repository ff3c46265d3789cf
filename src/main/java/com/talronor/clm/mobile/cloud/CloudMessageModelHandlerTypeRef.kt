/*
 * Kodein type token for CloudMessageModelHandler, used to fetch the bound message handler by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudMessageModelHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudMessageModelHandlerTypeRef: TypeReference<CloudMessageModelHandler>()
