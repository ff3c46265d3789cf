/*
 * Realm-stored reward supplier keyed by code, with an optional nested address. The delivery-method
 * list is never stored; it is computed from and written back into the two Boolean flags, which are
 * the only persisted delivery state.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudSupplier
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudRewardSupplierImpl(
    override var address: CloudSupplierAddressImpl? = CloudSupplierAddressImpl(),
    @PrimaryKey
    override var code: String = "",
    override var deliveryHome: Boolean = false,
    override var deliveryPOS: Boolean = false,
    override var name: String = "",
    override var status: String = "",
    override var statusName: String = ""
) : RealmObject(), CloudSupplier {
    /**
     * Getter order is fixed: both flags true yields [HOME, POS], neither yields an empty list.
     */
    override var availableDeliveryMethods: List<RewardContract.RewardDeliveryMethod?>
        get() = mutableListOf<RewardContract.RewardDeliveryMethod>().apply {
            if (deliveryHome) add(RewardContract.RewardDeliveryMethod.HOME)
            if (deliveryPOS) add(RewardContract.RewardDeliveryMethod.POS)
        }.toList()
        set(value) {
            // Delivery methods are derived from the delivery flags
            deliveryHome = value.contains(RewardContract.RewardDeliveryMethod.HOME)
            deliveryPOS = value.contains(RewardContract.RewardDeliveryMethod.POS)
        }
}
