/*
 * Second Kodein type token for TransactionContract.TransactionRepository; only the class differs
 * from TransactionRepositoryTypeRef.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference

class TransactionRepositoryTypeRef2 : TypeReference<TransactionContract.TransactionRepository>()
