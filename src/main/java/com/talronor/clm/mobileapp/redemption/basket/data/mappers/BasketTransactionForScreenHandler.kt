/*
 * Ties BasketTransactionForScreen to BasketTransactionForScreenImpl for instantiation, class
 * lookup and the Moshi conversions in both directions.
 */
package com.talronor.clm.mobileapp.redemption.basket.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Names the single implementation of what the basket screens show of an order.
 */
class BasketTransactionForScreenHandler : ModelHandler<BasketContract.BasketTransactionForScreen> {
    /**
     * The new instance has zero prices, empty lists, no error message and zero ids.
     */
    override fun instantiate(): BasketContract.BasketTransactionForScreen = BasketContract.BasketTransactionForScreenImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> =
        mapOf(BasketContract.BasketTransactionForScreen::class.java to BasketContract.BasketTransactionForScreenImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: BasketContract.BasketTransactionForScreenImpl): BasketContract.BasketTransactionForScreen = modelImpl

    /**
     * Casts rather than copies, so any other implementation of the interface throws
     * ClassCastException when it is written.
     */
    @ToJson
    fun toImplementation(modelInterface: BasketContract.BasketTransactionForScreen): BasketContract.BasketTransactionForScreenImpl = modelInterface as BasketContract.BasketTransactionForScreenImpl
}
