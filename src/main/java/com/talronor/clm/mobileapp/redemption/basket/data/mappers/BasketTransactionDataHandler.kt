/*
 * Binds BasketTransactionData to BasketTransactionDataImpl, its only mapped class. instantiate and
 * the class map name that class, and the Moshi adapters convert between the interface and it in
 * both directions.
 */
package com.talronor.clm.mobileapp.redemption.basket.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionData
import com.talronor.clm.mobileapp.redemption.basket.data.BasketTransactionDataImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Lets Moshi read and write the answer to a redemption through its single implementation.
 */
class BasketTransactionDataHandler : ModelHandler<BasketTransactionData> {
    /**
     * Every amount and id is zero, and the point-type, bonus-type and coupon lists are empty.
     */
    override fun instantiate(): BasketTransactionData = BasketTransactionDataImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(BasketTransactionData::class.java to BasketTransactionDataImpl::class.java)

    /**
     * Returns the same object, not a copy.
     */
    @FromJson
    fun toInterface(modelImpl: BasketTransactionDataImpl): BasketTransactionData = modelImpl

    /**
     * Throws ClassCastException for any other implementation.
     */
    @ToJson
    fun toImplementation(modelInterface: BasketTransactionData): BasketTransactionDataImpl =
        modelInterface as BasketTransactionDataImpl
}
