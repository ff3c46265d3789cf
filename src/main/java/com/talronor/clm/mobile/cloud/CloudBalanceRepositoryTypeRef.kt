/*
 * Captures the CloudBalanceRepository type as a Kodein type reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudBalanceRepositoryTypeRef : TypeReference<CloudBalanceRepository>()
