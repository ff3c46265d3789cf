package com.talronor.clm.mobileapp.transaction.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The stored transaction of the base module (a tenant module binds its own handler and class in
 * its place). Realm needs an open class with a no-arg constructor; transactionId is the primary
 * key.
 */
open class TransactionImpl(
    @PrimaryKey
    override var transactionId: Long = 0,
    override var accountId: Long = 0,
    override var channel: String = "",
    override var customerId: Long = 0,
    override var date: Date? = null,
    override var points: Long = 0,
    override var status: String = "",
    override var statusName: String = "",
    override var totalValue: Float = 0f,
    override var type: String = "",
    override var typeName: String = "",
    override var typeImageId: String? = null,
    override var typeNameAndDate: String = "",
    override var transactionNo: String = "",
    override var identifierNo: String = "",
    override var identifierId: Long = 0,
    override var location: String = "",
    override var locationName: String = "",
    override var currencyCode: String = "",
    override var currencyName: String = "",
    override var partner: String = "",
    override var partnerName: String = "",
    override var processDate: String = "",
    override var incentiveValue: Double = 0.0,
    override var discountValue: Double = 0.0,
    override var delayedPoints: Long = 0,
    override var comments: String = "",
    override var reasonCode: String = "",
    override var trnNo: String = "",
    override var orderId: Long? = null,
    override var paymentMethodName: String = "",
    override var pointsBalances: RealmList<TransactionPointBalanceImpl> = RealmList(),
    override var triggeredRules: RealmList<TriggeredRuleImpl> = RealmList(),
    override var issuedCoupons: RealmList<IssuedCouponImpl> = RealmList(),
    override var usedCoupons: RealmList<UsedCouponImpl> = RealmList(),
    override var products: RealmList<ProductImpl> = RealmList(),
    override var attributes: RealmList<AttributeImpl> = RealmList()
) : RealmObject(), Transaction
