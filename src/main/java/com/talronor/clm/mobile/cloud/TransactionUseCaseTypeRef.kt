/*
 * Internal Kodein type token for TransactionContract.TransactionUseCase, usable only from code in
 * this module.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

internal class TransactionUseCaseTypeRef : TypeReference<TransactionContract.TransactionUseCase>()
