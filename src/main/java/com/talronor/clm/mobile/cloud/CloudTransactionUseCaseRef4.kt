package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures TransactionRepository as a type argument that remains available at runtime.
 */
class CloudTransactionUseCaseRef4 : TypeReference<TransactionContract.TransactionRepository>()
