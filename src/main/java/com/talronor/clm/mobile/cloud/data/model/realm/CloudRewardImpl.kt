/*
 * Stores a reward as a Realm object that Moshi fills from JSON and exposes it through the
 * CloudReward interface. Lists, resources and the supplier live in private Realm-typed backing
 * fields. The public properties read those fields as interface types, and their setters accept
 * only the matching Impl classes, throwing IllegalArgumentException otherwise. Images are read as
 * the resource's main image followed by its other images, and are written back in that same order.
 * The delivery type is worked out from type and nonMaterial on every read.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardType
import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudImage
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.Image
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.talronor.clm.mobileapp.core.data.model.realm.ImageImpl
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.PricePlanImpl
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. The Json
 * annotations map externalName, externalDescription, pricePlans, resources and attributes onto the
 * renamed or private fields.
 */
open class CloudRewardImpl(

    override var isInWishlist: Boolean = false,

    override var catalogPosition: Long = 0,

    override var category: String = "",

    @PrimaryKey
    override var code: String = "",

    override var deliveryMethod: String = "",

    @field:Json(name = "externalDescription")
    override var description: String = "",

    @field:Json(name = "externalName")
    override var name: String = "",

    override var endDate: Date? = null,

    override var startDate: Date? = null,

    override var status: String = "",

    override var statusName: String = "",


    override var type: String = "",

    override var typeName: String = "",

    override var rankingValue: Float? = 0F,

    override var votesCount: Long = 0,

    override var partner: String = "",

    override var supplier: String = "",

    @field:Json(name = "pricePlans")
    private var _pricePlansImpl: RealmList<PricePlanImpl> = RealmList(),

    @field:Json(name = "resources")
    private var _resources: CloudResourceImpl? = null,

    override var deliveryMethodName: String = "",


    @field:Json(name = "attributes")
    private var _attributes: RealmList<AttributeImpl> = RealmList(),

    override var forCharity: Boolean = false,

    override var orderForRegisteredOnly: Boolean = false,

    override var orderRequiresApproval: Boolean = false,

    override var orderSingleOnly: Boolean = false,

    override var mobileVisible: Boolean = true,

    override var nonMaterial: Boolean = true,

    override var categoryOrder: Long = Long.MAX_VALUE,

    override var filterPoints: Long? = null,

    override var creationDate: Date? = null,

    private var _rewardSupplier: CloudRewardSupplierImpl? = null

) : RealmObject(), CloudReward {

    override var attributes: List<Attribute>
        get() = _attributes
        set(value) {
            val attributesImpls = value.filterIsInstance<AttributeImpl>()
            // If even one element is a different Attribute implementation, the filtered list is
            // shorter and require throws before the field is replaced.
            require(attributesImpls.size == value.size)
            // A fresh RealmList replaces the stored one instead of being cleared and refilled in
            // place.
            _attributes = RealmList<AttributeImpl>().also { it.addAll(attributesImpls) }
        }

    override var pricePlans: List<PricePlan>
        get() = _pricePlansImpl
        set(value) {
            val pricePlansImpls = value.filterIsInstance<PricePlanImpl>()
            // Uses the same all-or-nothing check as attributes, here for PricePlanImpl.
            require(pricePlansImpls.size == value.size)
            _pricePlansImpl = RealmList<PricePlanImpl>().also { it.addAll(pricePlansImpls) }
        }

    override var images: List<Image>
        get() {

            val imageList = mutableListOf<Image>()
            // Without resources the list is empty. Otherwise the main image always sits at index
            // 0, which is the position the setter writes into main.
            if (_resources != null) {
                imageList.add(mapCloudImageToImage(_resources!!.main))
                for (img in _resources!!.other) {
                    imageList.add(mapCloudImageToImage(img))
                }
            }
            return imageList.toList()
        }
        // The first image updates the main resource image, the following ones the other images
        set(value) {

            val imageList = value.filterIsInstance<ImageImpl>()
            require(imageList.size == value.size)
            val images = RealmList<ImageImpl>().also { it.addAll(imageList) }

            // Works on a copy of the other list whose entries are the same objects. Field writes
            // at i - 1 change them directly, while appended images exist only in the copy until it
            // is assigned back.
            var images_other: MutableList<CloudImage>? = _resources?.other?.toMutableList()
            if (images_other == null) images_other = if(images_other == null) ArrayList() else images_other
            var i = 0
            // Example: with one stored other image and three new images, i=0 writes main, i=1 is
            // not above 1 and overwrites other[0], and i=2 is above 1 and is appended, leaving two
            // other images.
            for (img in images.orEmpty()) {
                // With no resources nothing is written, and the safe call at the end skips the
                // assignment too.
                if (_resources != null) {
                    if (i == 0) {
                        _resources!!.main.fileId = images[0].imageId
                        _resources!!.main.name = images[0].name
                        _resources!!.main.type = images[0].type

                    } else if (i <= _resources!!.other.size) {
                        images_other[i - 1].fileId = images[i].imageId
                        images_other[i - 1].name = images[i].name
                        images_other[i - 1].type = images[i].type
                    } else if (i > _resources!!.other.size) {
                        images_other.add(CloudImageImpl(fileId = images[i].imageId, name = images[i].name, type = images[i].type))
                    }
                }
                i++
            }
            _resources?.other = images_other
        }

    //Mapping
    private fun mapCloudImageToImage(cloudImage: CloudImage): Image {
        return ImageImpl(
            imageId = cloudImage.fileId ?: "",
            name = cloudImage.name,
            type = cloudImage.type
        )
    }

    override var deliveryType: CloudRewardDeliveryType
        get() {
            // Only catalog rewards can be OFFLINE, and only when nonMaterial is false. Every other
            // type, or a non-material catalog reward, gives ONLINE.
            return if( type == CloudRewardType.CATALOG_REWARD.code) {
                if(!nonMaterial) CloudRewardDeliveryType.OFFLINE
                else CloudRewardDeliveryType.ONLINE
            } else {
                CloudRewardDeliveryType.ONLINE
            }
        }
        set(value) {
        }

    override var rewardSupplier: CloudSupplier?
        get() = _rewardSupplier
        set(value) {
            // Null passes the check, so the supplier can be cleared. Any other CloudSupplier
            // implementation throws.
            require(value is CloudRewardSupplierImpl?)
            _rewardSupplier = value
        }
}
