/*
 * Holds two ModelHandlers with the same shape. The outer one adapts WrapperListCouponType to
 * WrapperListCouponTypeImpl, and the nested one adapts WrapperListTransaction to
 * WrapperListTransactionImpl. In each handler, instantiate creates the concrete class, the
 * FromJson method returns parsed JSON as the interface, and the ToJson method casts the interface
 * back for writing. getClassMappings reports each handler's own interface and implementation pair.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperListCouponTypeHandler : ModelHandler<WrapperListCouponType> {

    override fun instantiate(): WrapperListCouponType {
        return WrapperListCouponTypeImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListCouponTypeImpl): WrapperListCouponType {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListCouponType): WrapperListCouponTypeImpl {
        // Throws ClassCastException for a WrapperListCouponType that is not a
        // WrapperListCouponTypeImpl.
        return modelInterface as WrapperListCouponTypeImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListCouponType, new: WrapperListCouponType) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListCouponType, new: WrapperListCouponType) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListCouponType::class.java to WrapperListCouponTypeImpl::class.java
        )
    }

    /**
     * Declared without inner, so this class holds no reference to the outer handler. It can be
     * created on its own under the name
     * CloudWrapperListCouponTypeHandler.CloudWrapperTransactionHandler.
     */
    class CloudWrapperTransactionHandler : ModelHandler<WrapperListTransaction> {

        override fun instantiate(): WrapperListTransaction {
            return WrapperListTransactionImpl()
        }

        @FromJson
        fun toInterface(modelImpl: WrapperListTransactionImpl): WrapperListTransaction {
            return modelImpl
        }

        @ToJson
        fun toImplementation(modelInterface: WrapperListTransaction): WrapperListTransactionImpl {
            // The same cast rule applies: any WrapperListTransaction other than
            // WrapperListTransactionImpl throws ClassCastException.
            return modelInterface as WrapperListTransactionImpl
        }

        override fun rewriteLocalAttributes(old: WrapperListTransaction, new: WrapperListTransaction) {
            super.rewriteLocalAttributes(old, new)
        }

        override fun rewriteDetailsAttributes(old: WrapperListTransaction, new: WrapperListTransaction) {
            super.rewriteDetailsAttributes(old, new)
        }

        override fun getClassMappings(): Map<Class<*>, Class<*>> {
            // Maps only the transaction types. The coupon type pairing belongs to the outer
            // handler's getClassMappings.
            return mapOf(
                    WrapperListTransaction::class.java to WrapperListTransactionImpl::class.java
            )
        }

    }

}
