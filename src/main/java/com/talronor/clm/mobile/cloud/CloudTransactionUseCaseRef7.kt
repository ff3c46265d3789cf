package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps DataSynchronizationManager, including its enclosing contract, readable at runtime through
 * subclassing.
 */
class CloudTransactionUseCaseRef7 : TypeReference<DataSynchronizationContract.DataSynchronizationManager>()
