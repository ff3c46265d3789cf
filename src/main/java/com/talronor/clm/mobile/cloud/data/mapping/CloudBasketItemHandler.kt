/*
 * Bridges the BasketItem interface to CloudBasketItemImpl for Moshi. On read it returns the parsed
 * implementation unchanged, and on write it casts back to that implementation.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField
import com.talronor.clm.mobileapp.redemption.basket.data.realm.BasketOrderRequestExtendFieldImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudBasketItemHandler : ModelHandler<BasketItem> {

    @FromJson
    fun toInterface(modelImpl: CloudBasketItemImpl): BasketItem {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: BasketItem): CloudBasketItemImpl {
        // Throws ClassCastException if the item is a BasketItem of another implementation.
        return modelInterface as CloudBasketItemImpl
    }

    /**
     * Besides the item itself, this pairs the nested BasketOrderRequestExtendField interface with
     * its implementation, which the Moshi methods in this class do not convert.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            BasketItem::class.java to CloudBasketItemImpl::class.java,
            BasketOrderRequestExtendField::class.java to BasketOrderRequestExtendFieldImpl::class.java,
        )
    }

    override fun instantiate(): BasketItem {
        return CloudBasketItemImpl()
    }
}
