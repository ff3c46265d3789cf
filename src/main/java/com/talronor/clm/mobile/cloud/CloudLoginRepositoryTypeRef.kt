/*
 * Captures the CloudLoginRepository type as a Kodein reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudLoginRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudLoginRepositoryTypeRef : TypeReference<CloudLoginRepository>()
