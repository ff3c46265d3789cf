/*
 * Builds a CloudTransactionsRenderable for a given Context and hands it a callback that completes
 * a transfer through the transaction use case.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsRenderable
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable

internal val CloudTransferRenderableFactory: BindingKodein.(Context) -> CloudTransactionsRenderable = { context ->
    val tuc: TransactionContract.TransactionUseCase = instance()
    val extend: (Long) -> Completable = { transactionId -> tuc.completeTransfer(transactionId) }

    CloudTransactionsRenderable(
            with(context).instance(),
            instance(),
            instance(),
            extend
    )
}
