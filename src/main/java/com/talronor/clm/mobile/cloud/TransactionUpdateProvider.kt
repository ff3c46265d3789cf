/*
 * Returns the transaction use case's update Completable, called with the same arguments as the
 * first step of CloudSyncProvider. Here the use case is taken through the generic contract, with
 * no cast.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

object TransactionUpdateProvider : (NoArgBindingKodein) -> Completable{
        override fun invoke(kodein: NoArgBindingKodein): Completable {
                val transactionUseCase : TransactionContract.TransactionUseCase = kodein.instance()
            return transactionUseCase.updateTransactions(null, true)
        }
}
