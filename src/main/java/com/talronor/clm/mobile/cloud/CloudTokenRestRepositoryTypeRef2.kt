/*
 * Second Kodein type token for CloudTokenRestRepository, naming the same type as
 * CloudTokenRestRepositoryTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.token.CloudTokenRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudTokenRestRepositoryTypeRef2 : TypeReference<CloudTokenRestRepository>()
