package com.talronor.clm.mobileapp.transaction.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * The base module's handler of transactions (TransactionImpl). A tenant module binds its own in
 * its place, and the Set<ModelAdapter> takes the one that is bound.
 */
class TransactionModelHandler : ModelHandler<Transaction> {

    override fun instantiate(): Transaction = TransactionImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        Transaction::class.java to TransactionImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: TransactionImpl): Transaction = modelImpl

    @ToJson
    fun toImplementation(modelIf: Transaction): TransactionImpl = modelIf as TransactionImpl
}
