/*
 * Kodein type token for RestConfiguration; the key comes from the captured type argument.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.TypeReference

class RestConfigurationTypeRef1 : TypeReference<RestConfiguration>()
