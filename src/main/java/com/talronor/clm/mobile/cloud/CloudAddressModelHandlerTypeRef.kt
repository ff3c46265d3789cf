/*
 * Kodein type token for CloudAddressModelHandler, used to ask the container for its bound instance
 * by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudAddressModelHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudAddressModelHandlerTypeRef: TypeReference<CloudAddressModelHandler>()
