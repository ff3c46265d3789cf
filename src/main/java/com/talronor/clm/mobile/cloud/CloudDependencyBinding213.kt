package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keys the repository interface; lookups by the concrete class will not match.
 */
class CloudDependencyBinding213 : TypeReference<TransactionContract.TransactionRepository>()
