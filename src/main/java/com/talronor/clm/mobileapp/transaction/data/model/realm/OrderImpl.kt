package com.talronor.clm.mobileapp.transaction.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.transaction.data.model.Order
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs an open class with a no-arg constructor, which the all-default parameters generate;
 * orderId is the primary key.
 */
open class OrderImpl(
    @PrimaryKey
    override var orderId: Long = 0,
    override var date: Date? = null,
    override var orderIdAndDate: String = "",
    override var status: String = "",
    override var statusName: String = "",
    override var totalPoints: Long = 0,
    override var totalMoney: Double = 0.0,
    override var invoiceAddress: Address? = null,
    override var items: RealmList<OrderItemImpl> = RealmList()
) : RealmObject(), Order
