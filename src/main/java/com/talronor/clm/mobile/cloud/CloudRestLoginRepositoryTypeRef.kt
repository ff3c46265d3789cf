/*
 * Captures the CloudRestLoginRepository type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.login.CloudRestLoginRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRestLoginRepositoryTypeRef : TypeReference<CloudRestLoginRepository>()
