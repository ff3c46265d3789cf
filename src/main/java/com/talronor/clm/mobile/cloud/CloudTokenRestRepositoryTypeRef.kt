/*
 * Kodein type token for the concrete CloudTokenRestRepository class, carried by the generic
 * superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.token.CloudTokenRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudTokenRestRepositoryTypeRef :
    TypeReference<CloudTokenRestRepository>()
