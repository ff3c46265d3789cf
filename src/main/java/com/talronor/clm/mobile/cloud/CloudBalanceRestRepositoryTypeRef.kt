/*
 * Captures the CloudBalanceRestRepository type as a Kodein reference used when resolving that
 * dependency.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudBalanceRestRepositoryTypeRef : TypeReference<CloudBalanceRestRepository>()
