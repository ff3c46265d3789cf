package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * The subclass keeps the nested TransactionUseCase type as a runtime token for Kodein binding
 * lookups.
 * Kodein type key for the TransactionUseCase, captured through subclassing TypeReference.
 */
internal class TransactionUseCaseType : TypeReference<TransactionContract.TransactionUseCase>()
