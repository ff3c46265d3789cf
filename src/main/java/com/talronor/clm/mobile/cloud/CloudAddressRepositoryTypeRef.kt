/*
 * Captures the CloudAddressRepository type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.data.CloudAddressRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudAddressRepositoryTypeRef : TypeReference<CloudAddressRepository>()
