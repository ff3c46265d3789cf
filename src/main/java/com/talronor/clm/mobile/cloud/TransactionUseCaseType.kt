package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the nested TransactionUseCase type as a runtime token for Kodein binding
 * lookups.
 */
internal class TransactionUseCaseType : TypeReference<TransactionContract.TransactionUseCase>()
