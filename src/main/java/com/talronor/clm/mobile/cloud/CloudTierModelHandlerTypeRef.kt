package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudTierModelHandler
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for CloudTierModelHandler, used to fetch the bound tier handler by type.
 */
class CloudTierModelHandlerTypeRef: TypeReference<CloudTierModelHandler>()
