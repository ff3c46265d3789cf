/*
 * Kodein token for an RxJava Maybe of a TransactionReward list; subclassing keeps both nested
 * generic arguments.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

@Suppress("PrivatePropertyName")
val CloudTransactionRewardsTypeRef = object : TypeReference<Maybe<List<TransactionContract.TransactionReward>>>() {}
