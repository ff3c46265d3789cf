package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.token.CloudTokenRepository
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token for CloudTokenRepository, used to fetch the bound token repository by type.
 */
class CloudTokenRepositoryTypeRef: TypeReference<CloudTokenRepository>()
