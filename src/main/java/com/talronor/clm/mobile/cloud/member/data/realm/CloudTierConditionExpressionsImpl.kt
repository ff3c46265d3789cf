/*
 * A Realm-stored tier condition holding a type, a type name and the threshold a counter must
 * reach; the defaults give Realm the no-argument constructor it needs.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTierConditionExpressions

import io.realm.RealmObject

open class CloudTierConditionExpressionsImpl(
    override var conditionType: String = "",
    override var conditionTypeName: String = "",
    override var upgradeConditionThreshold: Double = 0.0
) : RealmObject(), CloudTierConditionExpressions
