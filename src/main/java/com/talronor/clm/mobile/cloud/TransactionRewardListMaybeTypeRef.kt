/*
 * Kodein type token for Maybe of a TransactionReward list, keeping both nested type arguments
 * despite erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Maybe

class TransactionRewardListMaybeTypeRef : TypeReference<Maybe<List<TransactionContract.TransactionReward>>>()
