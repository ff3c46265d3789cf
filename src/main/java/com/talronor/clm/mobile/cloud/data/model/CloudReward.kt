/*
 * Extends the shared reward model with cloud supplier, material flag, filter points, category
 * order, creation date and delivery type; the companion constants spell three property names as
 * strings.
 */
package com.talronor.clm.mobile.cloud.data.model

import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

import java.util.Date

interface CloudReward : Reward {
    var rewardSupplier: CloudSupplier?
    var nonMaterial: Boolean
    var filterPoints: Long?

    val supplier: String?
    val categoryOrder: Long
    val creationDate: Date?
    val deliveryType: CloudRewardDeliveryType?

    companion object {
        const val FIELD_CATEGORY_ORDER = "categoryOrder"
        const val FIELD_CREATION_DATE = "creationDate"
        const val FILTER_POINTS = "filterPoints"
    }
}
