/*
 * Second internal Kodein token for TransactionContract.TransactionUseCase; captures the same type
 * as TransactionUseCaseTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

internal class TransactionUseCaseTypeRef2 : TypeReference<TransactionContract.TransactionUseCase>()
