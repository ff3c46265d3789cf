/*
 * A transaction record that is both a Realm object stored on the device and a Moshi-mapped shape
 * for cloud JSON. Three JSON keys are renamed onto fields: "basicPoints" fills points,
 * "burnedCoupons" fills usedCoupons, and the "points" array fills the private _pointList. The
 * pointList property exposes that list through the CloudPointTransaction interface and lets only
 * CloudPointTransactionImpl elements back in. The defaulted constructor sets every field, and the
 * no-arg constructor delegates to it with all defaults.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import android.content.Context
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.transaction.data.model.realm.IssuedCouponImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionPointBalanceImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.TriggeredRuleImpl
import com.talronor.clm.mobileapp.transaction.data.model.realm.UsedCouponImpl
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CloudTransactionImpl : RealmObject, CloudTransaction {
    /**
     * Realm primary key: stored rows are identified by transactionId, so objects left at the
     * default 0 all share one key.
     */
    @PrimaryKey
    override var transactionId: Long = 0
    override var channelName: String = ""
    override var customerLogin: String = ""
    override var accountId: Long = 0
    override var channel: String = ""
    override var customerId: Long = 0
    override var date: Date? = null
    /**
     * The JSON "basicPoints" number lands here. The JSON key "points" is taken by the point-entry
     * array on _pointList, so the two must not be swapped.
     */
    @field:Json(name = "basicPoints")
    override var points: Long = 0
    override var basicPointsTypeName: String = ""
    override var status: String = ""
    override var totalValue: Float = 0f
    override var type: String = ""
    override var typeName: String = ""
    override var typeImageId: String? = null
    override var statusName: String = ""
    override var transactionNo: String = ""
    override var identifierNo: String = ""
    override var location: String = ""
    override var locationName: String = ""
    override var identifierId: Long = 0
    override var currencyCode: String = ""
    override var currencyName: String = ""
    override var partner: String = ""
    override var partnerName: String = ""
    override var processDate: String = ""
    override var incentiveValue: Double = 0.0
    override var discountValue: Double = 0.0
    /**
     * As a JVM transient field, delayedPoints is skipped by Moshi's reflective adapter and not
     * persisted by Realm. It keeps only values set in memory, such as through the constructor.
     */
    @Transient
    override var delayedPoints: Long = 0L
    override var comments: String = ""
    override var reasonCode: String = ""
    override var trnNo: String = ""
    /**
     * orderId and address are nullable, unlike the other scalar fields, so a missing value stays
     * null rather than becoming 0 or an empty string.
     */
    override var orderId: Long? = null
    override var address: String? = null
    override var pointsBalances: RealmList<TransactionPointBalanceImpl> = RealmList()
    override var triggeredRules: RealmList<TriggeredRuleImpl> = RealmList()
    override var issuedCoupons: RealmList<IssuedCouponImpl> = RealmList()
    @field:Json(name = "burnedCoupons")
    override var usedCoupons: RealmList<UsedCouponImpl> = RealmList()
    override var products: RealmList<CloudProductImpl> = RealmList()
    override var attributes: RealmList<AttributeImpl> = RealmList()
    /**
     * The backing store for pointList, filled from the JSON "points" array. It is private so
     * outside code reaches it only through the checked setter below.
     */
    @field:Json(name = "points")
    private var _pointList: RealmList<CloudPointTransactionImpl> = RealmList()
    override var typeNameAndDate: String = ""
    override var paymentMethodName: String = ""
    override var dateMonthAndYear: String = ""
    override var isDetailsUpdate: Boolean = false

    /**
     * The getter returns the stored RealmList itself, typed as the interface list. A Realm-managed
     * object's list therefore reads through to the database.
     */
    override var pointList: List<CloudPointTransaction>
        get() = _pointList
        set(value) {
            // require throws IllegalArgumentException before anything is assigned, so a list with
            // one foreign implementation leaves the old _pointList untouched. An empty list
            // passes, because all() is true on no elements.
            require(value.all { it is CloudPointTransactionImpl })
            // A fresh RealmList is built instead of keeping the caller's list. The cast is
            // unchecked, and the require above is what ensures every element fits.
            _pointList = RealmList<CloudPointTransactionImpl>().apply {
                addAll(value.toList() as List<CloudPointTransactionImpl>)
            }
        }

    /**
     * Every parameter has a default, so callers name only the fields they need. _pointList is
     * passed in already typed, so this path skips the setter's element check.
     */
    constructor(
        transactionId: Long = 0,
        channelName: String = "",
        customerLogin: String = "",
        accountId: Long = 0,
        channel: String = "",
        customerId: Long = 0,
        date: Date? = null,
        points: Long = 0,
        basicPointsTypeName: String = "",
        status: String = "",
        totalValue: Float = 0f,
        type: String = "",
        typeName: String = "",
        typeImageId: String? = null,
        statusName: String = "",
        transactionNo: String = "",
        identifierNo: String = "",
        location: String = "",
        locationName: String = "",
        identifierId: Long = 0,
        currencyCode: String = "",
        currencyName: String = "",
        partner: String = "",
        partnerName: String = "",
        processDate: String = "",
        incentiveValue: Double = 0.0,
        discountValue: Double = 0.0,
        delayedPoints: Long = 0L,
        comments: String = "",
        reasonCode: String = "",
        trnNo: String = "",
        orderId: Long? = null,
        address: String? = null,
        pointsBalances: RealmList<TransactionPointBalanceImpl> = RealmList(),
        triggeredRules: RealmList<TriggeredRuleImpl> = RealmList(),
        issuedCoupons: RealmList<IssuedCouponImpl> = RealmList(),
        usedCoupons: RealmList<UsedCouponImpl> = RealmList(),
        products: RealmList<CloudProductImpl> = RealmList(),
        attributes: RealmList<AttributeImpl> = RealmList(),
        _pointList: RealmList<CloudPointTransactionImpl> = RealmList(),
        typeNameAndDate: String = "",
        paymentMethodName: String = "",
        dateMonthAndYear: String = "",
        isDetailsUpdate: Boolean = false,
    ) : super() {
        this.transactionId = transactionId
        this.channelName = channelName
        this.customerLogin = customerLogin
        this.accountId = accountId
        this.channel = channel
        this.customerId = customerId
        this.date = date
        this.points = points
        this.basicPointsTypeName = basicPointsTypeName
        this.status = status
        this.totalValue = totalValue
        this.type = type
        this.typeName = typeName
        this.typeImageId = typeImageId
        this.statusName = statusName
        this.transactionNo = transactionNo
        this.identifierNo = identifierNo
        this.location = location
        this.locationName = locationName
        this.identifierId = identifierId
        this.currencyCode = currencyCode
        this.currencyName = currencyName
        this.partner = partner
        this.partnerName = partnerName
        this.processDate = processDate
        this.incentiveValue = incentiveValue
        this.discountValue = discountValue
        this.delayedPoints = delayedPoints
        this.comments = comments
        this.reasonCode = reasonCode
        this.trnNo = trnNo
        this.orderId = orderId
        this.address = address
        this.pointsBalances = pointsBalances
        this.triggeredRules = triggeredRules
        this.issuedCoupons = issuedCoupons
        this.usedCoupons = usedCoupons
        this.products = products
        this.attributes = attributes
        // This assigns the backing list directly, not through pointList, so the given RealmList
        // instance is kept as is rather than copied.
        this._pointList = _pointList
        this.typeNameAndDate = typeNameAndDate
        this.paymentMethodName = paymentMethodName
        this.dateMonthAndYear = dateMonthAndYear
        this.isDetailsUpdate = isDetailsUpdate
    }

    // Realm needs a public no-arg constructor
    constructor() : this(0L)

    /**
     * This only calls the CloudTransaction default implementation, with the same location, which
     * may be null, and context. It adds no behaviour of its own.
     */
    override fun setAddress(location: Location?, context: Context) {
        super.setAddress(location, context)
    }
}
