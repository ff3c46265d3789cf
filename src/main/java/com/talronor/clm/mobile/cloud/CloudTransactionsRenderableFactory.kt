/*
 * Builds the transactions renderable for a context. Three dependencies are resolved from Kodein,
 * one of them bound with the context as argument, along with a callback that updates a transaction
 * by id.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsRenderable
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudTransactionsRenderableFactory :
    (BindingKodein, Context) -> CloudTransactionsRenderable {

    override fun invoke(bindingKodein: BindingKodein, context: Context): CloudTransactionsRenderable {
        // The use case is resolved once, when this factory runs, and captured by the lambda, so
        // every callback call reuses that instance.
        val tuc: TransactionContract.TransactionUseCase = bindingKodein.kodein.instance()
        return CloudTransactionsRenderable(
            bindingKodein.with(context).instance(),
            bindingKodein.kodein.instance(),
            bindingKodein.kodein.instance(),
            { id -> tuc.updateTransaction(id) }
        )
    }

}
