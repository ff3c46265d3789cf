/*
 * Realm-persisted coupon type that implements CloudCouponType by wrapping private fields in
 * getters and setters. Moshi fills the two underscore-prefixed fields from the JSON keys
 * "visualModes" and "distributionModeData". The setters for those two fields turn interface-typed
 * input into the Realm types the schema can hold. Code is the primary key, so it identifies the
 * stored row.
 */
package com.talronor.clm.mobile.cloud.coupon.data.realm

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.coupon.data.CloudDistributionModeData
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default because Realm subclasses model classes and
 * creates them through a no-argument constructor.
 */
open class CloudCouponTypeImpl(
    @PrimaryKey private var code: String = "",
    private var name: String = "",
    private var couponNumber: String = "",
    private var externalName: String = "",
    private var status: String = "",
    private var statusName: String = "",
    private var distributionMode: String = "",
    private var distributionModeName: String = "",
    private var largeImageId: String = "",
    private var smallImageId: String = "",
    private var externalDescription: String = "",
    private var isMemberCouponType: Boolean = false,
    private var isInWishlist: Boolean = false,
    @field:Json(name = "visualModes") private var _visualModes: RealmList<String> = RealmList(),
    @field:Json(name = "distributionModeData") private var _distributionModeData: CloudDistributionModeDataImpl? = CloudDistributionModeDataImpl()
) : RealmObject(), CloudCouponType {

    override fun getCode(): String = code
    fun setCode(code: String) {
        this.code = code
    }

    override fun getName(): String = name
    fun setName(name: String) {
        this.name = name
    }

    override fun getCouponNumber(): String = couponNumber
    fun setCouponNumber(couponNumber: String) {
        this.couponNumber = couponNumber
    }

    override fun getExternalName(): String = externalName
    fun setExternalName(externalName: String) {
        this.externalName = externalName
    }

    override fun getStatus(): String = status
    fun setStatus(status: String) {
        this.status = status
    }

    override fun getStatusName(): String = statusName
    fun setStatusName(statusName: String) {
        this.statusName = statusName
    }

    override fun getDistributionMode(): String = distributionMode
    fun setDistributionMode(distributionMode: String) {
        this.distributionMode = distributionMode
    }

    override fun getDistributionModeName(): String = distributionModeName
    fun setDistributionModeName(distributionModeName: String) {
        this.distributionModeName = distributionModeName
    }

    override fun getLargeImageId(): String = largeImageId
    fun setLargeImageId(largeImageId: String) {
        this.largeImageId = largeImageId
    }

    override fun getSmallImageId(): String = smallImageId
    fun setSmallImageId(smallImageId: String) {
        this.smallImageId = smallImageId
    }

    override fun getExternalDescription(): String = externalDescription
    fun setExternalDescription(externalDescription: String) {
        this.externalDescription = externalDescription
    }

    /**
     * The Boolean properties use is/set names, and their setters are interface overrides, unlike
     * the plain setters above.
     */
    override fun isMemberCouponType(): Boolean = isMemberCouponType
    override fun setMemberCouponType(value: Boolean) {
        isMemberCouponType = value
    }

    override fun isInWishlist(): Boolean = isInWishlist
    override fun setInWishlist(value: Boolean) {
        isInWishlist = value
    }

    /**
     * Returns the backing RealmList itself, not a copy.
     */
    override fun getVisualModes(): List<String> = _visualModes
    /**
     * A null argument leaves the current list unchanged.
     */
    override fun setVisualModes(value: List<String>?) {
        if (value != null) {
            // filterIsInstance drops nulls and non-String elements that can reach a List<String>
            // through Java or unchecked casts. Comparing counts rejects such input: ["a", null]
            // filters to one element against two, so require throws IllegalArgumentException and
            // the field keeps its old list.
            val list = value.filterIsInstance<String>()
            require(list.count() == value.count())
            // Copying into a fresh RealmList keeps the stored field from sharing the caller's
            // list.
            val theList = RealmList<String>().apply { addAll(list) }
            _visualModes = theList
        }
    }

    override fun getDistributionModeData(): CloudDistributionModeData? = _distributionModeData
    override fun setDistributionModeData(value: CloudDistributionModeData?) {
        // Only the Realm implementation can be stored in this object
        require(value is CloudDistributionModeDataImpl)
        _distributionModeData = value
    }
}
