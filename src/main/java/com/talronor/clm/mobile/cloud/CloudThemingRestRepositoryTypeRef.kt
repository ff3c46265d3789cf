/*
 * Captures the CloudThemingRestRepository type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.domain.CloudThemingRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudThemingRestRepositoryTypeRef : TypeReference<CloudThemingRestRepository>()
