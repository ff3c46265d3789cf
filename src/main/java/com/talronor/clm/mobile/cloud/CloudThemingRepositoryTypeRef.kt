/*
 * Captures the CloudThemingRepository type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.domain.CloudThemingRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudThemingRepositoryTypeRef : TypeReference<CloudThemingRepository>()
