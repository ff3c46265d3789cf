/*
 * Captures the CloudRestTransactionRepository type as a Kodein type reference so the injector can
 * resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.data.CloudRestTransactionRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudRestTransactionRepositoryTypeRef : TypeReference<CloudRestTransactionRepository>()
