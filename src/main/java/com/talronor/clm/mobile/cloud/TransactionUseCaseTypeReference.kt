/*
 * Subclassing TypeReference gives Kodein the transaction use case type as a runtime type token.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

class TransactionUseCaseTypeReference : TypeReference<TransactionContract.TransactionUseCase>()
