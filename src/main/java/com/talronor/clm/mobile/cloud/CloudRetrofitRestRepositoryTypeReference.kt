/*
 * Keeps the full generic type of the cloud REST repository for Kodein lookups keyed by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.CloudRetrofitRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRetrofitRestRepositoryTypeReference : TypeReference<CloudRetrofitRestRepository>()
