/*
 * Kodein type token for CloudCustomerDetailsModelHandler, so container lookups can name this
 * handler by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetailsModelHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudCustomerDetailsModelHandlerTypeRef: TypeReference<CloudCustomerDetailsModelHandler>()
