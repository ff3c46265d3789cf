/*
 * Stores a catalogue reward in Realm, keyed by its code, and is filled by Moshi. Realm fields hold
 * RealmLists of Realm classes, not interface lists. So each of the three list properties is backed
 * by a private RealmList of the implementation class. Moshi fills these lists straight from the
 * pricePlans, attributes and images JSON fields. The public properties expose them as interface
 * lists, and their setters copy into new RealmLists.
 */
package com.talronor.clm.mobileapp.redemption.reward.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Image
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.talronor.clm.mobileapp.core.data.model.realm.ImageImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A reward of the catalogue. The list properties are kept in RealmLists of the implementation
 * classes; setting one with any other implementation throws IllegalArgumentException.
 */
open class RewardImpl(
    @PrimaryKey
    override var code: String = "",
    override var catalogPosition: Long = 0,
    override var category: String = "",
    override var deliveryMethod: String? = null,
    override var deliveryMethodName: String? = null,
    override var description: String = "",
    override var endDate: Date? = null,
    override var forCharity: Boolean = false,
    override var mobileVisible: Boolean = true,
    override var name: String = "",
    override var orderForRegisteredOnly: Boolean = false,
    override var orderRequiresApproval: Boolean = false,
    override var orderSingleOnly: Boolean = false,
    override var partner: String? = null,
    override var rankingValue: Float? = null,
    override var startDate: Date? = null,
    override var status: String? = null,
    override var statusName: String? = null,
    override var type: String? = null,
    override var typeName: String? = null,
    override var votesCount: Long = 0,
    override var isInWishlist: Boolean = false,
    @field:Json(name = "pricePlans")
    private var _pricePlansImpl: RealmList<PricePlanImpl> = RealmList(),
    @field:Json(name = "attributes")
    private var _attributes: RealmList<AttributeImpl> = RealmList(),
    @field:Json(name = "images")
    private var _images: RealmList<ImageImpl> = RealmList()
) : RealmObject(), Reward {

    /**
     * The getter returns the stored RealmList itself, typed as List<PricePlan>.
     */
    override var pricePlans: List<PricePlan>
        get() = _pricePlansImpl
        set(value) {
            // filterIsInstance drops every plan of another PricePlan class. A size mismatch
            // therefore means the input mixed classes. For example, three plans of which one is
            // not a PricePlanImpl leave two, so require throws before the field is replaced.
            val pricePlansImpls = value.filterIsInstance<PricePlanImpl>()
            require(pricePlansImpls.size == value.size)
            // A new RealmList is built instead of filling the old one, so the caller's list is
            // never kept as the field.
            _pricePlansImpl = RealmList<PricePlanImpl>().also { it.addAll(pricePlansImpls) }
        }

    /**
     * Follows the same rule as pricePlans: only AttributeImpl elements pass, and any other element
     * makes require throw.
     */
    override var attributes: List<Attribute>
        get() = _attributes
        set(value) {
            val attributesImpls = value.filterIsInstance<AttributeImpl>()
            require(attributesImpls.size == value.size)
            _attributes = RealmList<AttributeImpl>().also { it.addAll(attributesImpls) }
        }

    /**
     * Follows the same rule as pricePlans: only ImageImpl elements pass, and any other element
     * makes require throw.
     */
    override var images: List<Image>
        get() = _images
        set(value) {
            val imageImpls = value.filterIsInstance<ImageImpl>()
            require(imageImpls.size == value.size)
            _images = RealmList<ImageImpl>().also { it.addAll(imageImpls) }
        }
}
