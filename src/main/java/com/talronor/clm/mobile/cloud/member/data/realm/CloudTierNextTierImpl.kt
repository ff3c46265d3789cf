package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTierNextTier
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressUpdateConditions
import com.squareup.moshi.Json
import io.realm.RealmObject

/**
 * Realm entity for next-tier progress target.
 * @param externalName Display name for the next tier.
 * @param _upgradeConditions Conditions required to qualify for next tier.
 */
open class CloudTierNextTierImpl(
    externalName: String = "",
    _upgradeConditions: CloudTierProgressUpdateConditionsImpl? = CloudTierProgressUpdateConditionsImpl()
) : RealmObject(), CloudTierNextTier {
    override var externalName: String = externalName

    /**
     * Moshi fills this private field from JSON "upgradeConditions". The public property exposes it
     * through the interface type.
     */
    @field:Json(name = "upgradeConditions")
    private var _upgradeConditions: CloudTierProgressUpdateConditionsImpl? = _upgradeConditions

    override var upgradeConditions: CloudTierProgressUpdateConditions?
        get() = _upgradeConditions
        set(value) {
            // The field holds only the Realm entity type. Null or any other implementation throws
            // IllegalArgumentException.
            require(value is CloudTierProgressUpdateConditionsImpl)
            _upgradeConditions = value
        }
}
