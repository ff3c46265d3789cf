/*
 * Kodein type token for CloudThemingRestRepository of the cloud domain package, via the superclass
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.domain.CloudThemingRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudThemingRestRepositoryTypeRef2 : TypeReference<CloudThemingRestRepository>()
