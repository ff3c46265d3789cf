/*
 * Kodein type token for the concrete CloudRetrofitRestRepository class, used as a binding and
 * lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.CloudRetrofitRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRetrofitRestRepositoryType : TypeReference<CloudRetrofitRestRepository>()
