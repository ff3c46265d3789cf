package com.talronor.clm.mobileapp.location.data.model

import android.content.Context
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.util.AddressFormatter

/**
 * A partner's location (shop, point of sale). The coordinates are kept as text in the address;
 * distance is in kilometres from the member's last known position, null when unknown.
 */
interface Location {
    var code: String
    var name: String
    var status: String
    var statusName: String
    var description: String
    var partnerCode: String
    var id: Long
    val address: Address?
    var partnerName: String
    /**
     * Image ids of the location's attributes that are set, for the attribute icons.
     */
    val typeImageId: MutableList<String?>
    val attributes: List<Attribute>
    var automaticRewardSupply: Boolean
    var distance: Float?
    var rewardPOSDelivery: Boolean
    /**
     * Name and address in one text, which search matches and sorts on.
     */
    var nameAndAddress: String

    /**
     * Sets [nameAndAddress] from the name and the formatted address, and returns it.
     */
    fun getFullAddress(context: Context): String {
        setNameAndAddress(context, this)
        return nameAndAddress
    }

    /**
     * Field names used in local store queries; they must stay equal to the property names.
     */
    companion object {
        const val FIELD_NAME = "name"
        const val NAME_AND_ADDRESS = "nameAndAddress"
        const val DISTANCE = "distance"
        const val PARTNER_CODE = "partnerCode"
        const val ATTRIBUTE_FILTER = "attributes.filterValue"
        const val REWARDS_POS_DELIVERY = "rewardPOSDelivery"

        fun setNameAndAddress(context: Context, location: Location) {
            location.nameAndAddress = listOfNotNull(
                location.name,
                location.address?.let { AddressFormatter.renderAddress(it, context) }
            ).filter { it.isNotBlank() }.joinToString(", ")
        }
    }
}
