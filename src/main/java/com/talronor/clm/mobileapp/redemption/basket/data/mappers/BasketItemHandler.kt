package com.talronor.clm.mobileapp.redemption.basket.data.mappers

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketItemImpl
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketOrderRequestExtendFieldImpl

/**
 * Names the stored classes of the basket's items and of its typed-in fields.
 */
class BasketItemHandler : ModelHandler<BasketItem> {
    override fun instantiate(): BasketItem = BasketItemImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        BasketItem::class.java to BasketItemImpl::class.java,
        BasketOrderRequestExtendField::class.java to BasketOrderRequestExtendFieldImpl::class.java
    )
}
