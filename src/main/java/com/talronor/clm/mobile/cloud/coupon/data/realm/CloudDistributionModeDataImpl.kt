/*
 * Realm-persisted distribution data for a coupon: coupon number, optional validity period, use
 * quantity and visual modes. These are kept in private fields behind CloudDistributionModeData
 * getters and setters.
 */
package com.talronor.clm.mobile.cloud.coupon.data.realm

import com.talronor.clm.mobile.cloud.coupon.data.CloudDistributionModeData
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject

open class CloudDistributionModeDataImpl (
    private var couponNumber: String = "",
    private var validityPeriod: CloudValidityPeriodImpl? = null,
    private var useQuantity: Int = 0,
    @field:Json(name = "visualModes") private var _visualModes: RealmList<String> = RealmList()
) : RealmObject(), CloudDistributionModeData {

    override fun getCouponNumber(): String = couponNumber
    fun setCouponNumber(couponNumber: String) {
        this.couponNumber = couponNumber
    }

    /**
     * Both accessors use the Realm type CloudValidityPeriodImpl directly, so no type check is
     * needed when storing.
     */
    override fun getValidityPeriod(): CloudValidityPeriodImpl? = validityPeriod
    override fun setValidityPeriod(validityPeriod: CloudValidityPeriodImpl?) {
        this.validityPeriod = validityPeriod
    }

    override fun getUseQuantity(): Int = useQuantity
    fun setUseQuantity(useQuantity: Int) {
        this.useQuantity = useQuantity
    }

    override fun getVisualModes(): List<String> = _visualModes
    /**
     * Mirrors the visual-mode setter in CloudCouponTypeImpl. Null input is ignored, lists with
     * null or non-String elements fail require, and accepted lists are copied into a new
     * RealmList.
     */
    override fun setVisualModes(value: List<String>?) {
        if (value != null) {
            val list = value.filterIsInstance<String>()
            require(list.count() == value.count())
            val theList = RealmList<String>().apply { addAll(list) }
            _visualModes = theList
        }
    }
}
