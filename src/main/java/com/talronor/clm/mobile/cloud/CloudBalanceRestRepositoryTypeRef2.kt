/*
 * Kodein type token for the concrete CloudBalanceRestRepository class, carried by the generic
 * superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.CloudBalanceRestRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudBalanceRestRepositoryTypeRef2 : TypeReference<CloudBalanceRestRepository>()
