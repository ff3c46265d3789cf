/*
 * Kodein type token for TransactionContract.TransactionRepository, captured through the
 * TypeReference type argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

class TransactionRepositoryTypeRef : TypeReference<TransactionContract.TransactionRepository>()
