package com.talronor.clm.mobileapp.redemption.basket.data

/**
 * Body of a redemption order.
 */
class OrderRequest(
    val deliveryAddress: OrderAddressImpl?,
    val rewards: List<OrderReward>,
    val comment: String?,
    val coupons: List<String>?
) {
    companion object {
        /**
         * Path of the address in the server's validation errors.
         */
        const val FIELD_DELIVERY_ADDRESS = "deliveryAddress"
    }
}
