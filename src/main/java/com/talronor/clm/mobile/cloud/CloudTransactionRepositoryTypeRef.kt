/*
 * Captures the CloudTransactionRepository type as a Kodein type reference so the injector can
 * resolve it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionRepository
import com.github.salomonbrys.kodein.TypeReference

class CloudTransactionRepositoryTypeRef : TypeReference<CloudTransactionRepository>()
