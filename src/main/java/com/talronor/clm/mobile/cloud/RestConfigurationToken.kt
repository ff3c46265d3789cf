/*
 * Type token for resolving the RestConfiguration binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.RestConfiguration
import com.github.salomonbrys.kodein.TypeReference

internal class RestConfigurationToken : TypeReference<RestConfiguration>()
