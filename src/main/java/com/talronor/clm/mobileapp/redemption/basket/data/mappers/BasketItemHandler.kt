/*
 * Maps the two basket interfaces to their implementations in the realm package. Moshi reads JSON
 * as the implementation and hands it out as the interface; to write, it first casts the interface
 * back to the implementation.
 */
package com.talronor.clm.mobileapp.redemption.basket.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketItemImpl
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketOrderRequestExtendFieldImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Names the stored classes of the basket's items and of its typed-in fields.
 */
class BasketItemHandler : ModelHandler<BasketItem> {
    /**
     * A new item has an empty id and quantity 1.
     */
    override fun instantiate(): BasketItem = BasketItemImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        BasketItem::class.java to BasketItemImpl::class.java,
        BasketOrderRequestExtendField::class.java to BasketOrderRequestExtendFieldImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: BasketItemImpl): BasketItem = modelImpl

    /**
     * Casts rather than copies, so any BasketItem that is not a BasketItemImpl throws
     * ClassCastException when it is written.
     */
    @ToJson
    fun toImplementation(modelInterface: BasketItem): BasketItemImpl = modelInterface as BasketItemImpl

    @FromJson
    fun toInterfaceBasketOrderRequestExtendField(modelImpl: BasketOrderRequestExtendFieldImpl): BasketOrderRequestExtendField = modelImpl

    /**
     * The same cast rule applies: only a BasketOrderRequestExtendFieldImpl can be written.
     */
    @ToJson
    fun toImplementationBasketOrderRequestExtendField(modelInterface: BasketOrderRequestExtendField): BasketOrderRequestExtendFieldImpl = modelInterface as BasketOrderRequestExtendFieldImpl
}
