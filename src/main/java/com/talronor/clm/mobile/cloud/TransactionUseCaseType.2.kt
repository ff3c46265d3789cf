package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type key for the TransactionUseCase, captured through subclassing TypeReference.
 */
class TransactionUseCaseType : TypeReference<TransactionContract.TransactionUseCase>()
