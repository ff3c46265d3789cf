/*
 * Builds a CloudTransactionRepository from five container-resolved dependencies: the local
 * repository, the general and cloud transaction REST clients, the token repository and a model
 * handler for Transaction. All are looked up when invoke runs, so each must be bound by then.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.data.CloudRestTransactionRepository
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.transaction.data.RestTransactionRepository
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudTransactionRepositoryProvider : (NoArgBindingKodein) -> CloudTransactionRepository {
  override fun invoke(provider: NoArgBindingKodein): CloudTransactionRepository {
    // The anonymous TypeReference objects keep full generic types, so ModelHandler<Transaction> is
    // matched exactly instead of being erased to a raw ModelHandler.
    return CloudTransactionRepository(provider.kodein.Instance(object : TypeReference<Architecture.LocalRepository>() {}),
        provider.kodein.Instance(object : TypeReference<RestTransactionRepository>() {}), provider.kodein.Instance(object : TypeReference<CloudRestTransactionRepository>() {}),
        provider.kodein.Instance(object : TypeReference<Architecture.TokenRepository>() {}), provider.kodein.Instance(object : TypeReference<ModelHandler<Transaction>>() {}))
  }
}
