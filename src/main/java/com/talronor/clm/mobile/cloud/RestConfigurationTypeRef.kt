/*
 * Captures the RestConfiguration type as a Kodein reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.TypeReference

class RestConfigurationTypeRef : TypeReference<RestConfiguration>()
