package com.talronor.clm.mobileapp.transaction.data.model

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.transaction.data.model.realm.IssuedCouponImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionPointBalanceImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.TriggeredRuleImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.UsedCouponImpl
import java.util.Date

/**
 * A member's transaction as the REST API returns it and the local store keeps it. The list fields
 * hold the Realm classes, so a stored transaction keeps its rules, coupons and balances.
 */
interface Transaction {
    val transactionId: Long
    val accountId: Long
    val channel: String
    val customerId: Long
    val date: Date?
    val points: Long
    val status: String
    val statusName: String
    val totalValue: Float
    val type: String
    val typeName: String
    var typeImageId: String?
    var typeNameAndDate: String
    val transactionNo: String
    val identifierNo: String
    val identifierId: Long
    val location: String
    val locationName: String
    val currencyCode: String
    val currencyName: String
    val partner: String
    val partnerName: String
    val processDate: String
    val incentiveValue: Double
    val discountValue: Double
    val delayedPoints: Long
    val comments: String
    val reasonCode: String
    val trnNo: String
    val orderId: Long?
    val paymentMethodName: String
    val pointsBalances: List<TransactionPointBalanceImpl>
    val triggeredRules: List<TriggeredRuleImpl>
    val issuedCoupons: List<IssuedCouponImpl>
    val usedCoupons: List<UsedCouponImpl>
    val products: List<Product>
    val attributes: List<Attribute>

    /**
     * Field names used in local store queries; they must stay equal to the property names.
     */
    companion object {
        val TRANSACTION = "TRANSACTION"
        val TRANSACTION_ID = "transactionId"
        val FIELD_TRANSACTION_DATE = "date"
        val TYPE_NAME = "typeName"
        val TYPE_NAME_AND_DATE = "typeNameAndDate"
    }
}
