/*
 * Persists the basket order's extra fields (coupon codes and an optional comment) as a Realm
 * object, with the primary key defaulting to SINGLETON_ID. Coupons are stored in a RealmList and
 * exposed to BasketOrderRequestExtendField as a plain List through the coupons property.
 */
package com.talronor.clm.mobileapp.redemption.basket.data.realm

import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.redemption.basket.data.BasketOrderRequestExtendField

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BasketOrderRequestExtendFieldImpl(
    @PrimaryKey
    var id: Long = SINGLETON_ID,
    var _coupons: RealmList<String> = RealmList(),
    override var comment: String? = null): RealmObject(), BasketOrderRequestExtendField {

    override var coupons: List<String>
        get() = _coupons
        set(value) {
            // Every element must be a String before it is stored in the Realm list
            val filtered = value.filterIsInstance<String>()
            // A size mismatch throws IllegalArgumentException before any assignment, so _coupons
            // keeps its previous contents.
            require(filtered.size == value.size)
            // The old list is replaced by a new RealmList built from the filtered values, not
            // cleared and refilled.
            _coupons = RealmList<String>().apply { addAll(filtered) }
        }

}
