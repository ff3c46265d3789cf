package com.talronor.clm.mobileapp.transaction.data.model

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.transaction.data.model.realm.OrderItemImpl
import java.util.Date

/**
 * A reward order placed by the member, with its items and the invoice address.
 */
interface Order {
    val orderId: Long
    val date: Date?
    var orderIdAndDate: String
    val status: String
    val statusName: String
    val totalPoints: Long
    val totalMoney: Double
    val invoiceAddress: Address?
    val items: List<OrderItemImpl>

    /**
     * Field names used in local store queries; they must stay equal to the property names.
     */
    companion object {
        val ORDER_ID = "orderId"
        val ORDER_DATE = "date"
        val ORDER_ID_AND_DATE = "orderIdAndDate"
    }
}
